package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import javax.inject.Inject

/**
 * Use case for retrieving sub-category details.
 *
 * @property subCategoryDetailsRepository Repository for accessing sub-category details.
 * @property textProvider Provider for localized text resources.
 */
class SubCategoryDetailsUseCase2 @Inject constructor(
    val subCategoryDetailsRepository: AnalysisDataSource,
    val textProvider: PluralStringResources
)
