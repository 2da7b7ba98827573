/*
 * Turns the analysis data source's transactions for one category and filter into a paged flow of
 * list items through PagerTransactionFlow, which also receives the string provider and the Android
 * context.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import android.content.Context
import androidx.paging.PagingData
import de.talrato.c24.base.data.transaction.pager.PagerTransactionFlow
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import kotlinx.coroutines.flow.Flow

/**
 * The cast to Flow<PagingData<PagingItem>> checks only that the value is a Flow, because the type
 * arguments are not checked at runtime, so the unchecked warning is suppressed.
 */
public class SubCategoryTextUseCase(
    public val subCategoryDetailsRepository: AnalysisDataSource,
    public val textProvider: PluralStringResources,
) {
    /**
     * The category's paged transactions under the filter, as list rows with a date header before
     * each new day.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun invoke(context: Context, categoryId: Int, filter: AnalysisFilter): Flow<PagingData<PagingItem>> =
        PagerTransactionFlow(
            subCategoryDetailsRepository.observeAnalysis(categoryId, filter),
            textProvider,
            context,
            false,
            false,
            false,
        ) as Flow<PagingData<PagingItem>>
}
