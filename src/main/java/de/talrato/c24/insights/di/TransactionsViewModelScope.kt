package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.FinancialCategoryTransactionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Parameters are read by position, so callers must pass slug, chart filter and name key in exactly
 * this order; each is cast to its constructor type.
 */
internal val transactionsViewModelScope: ScopeDSL.() -> Unit = {
    viewModel { parameters ->
        FinancialCategoryTransactionsViewModel(
            categorySlug = parameters[0],
            analysisChartFilter = parameters[1],
            nameKey = parameters[2],
            accountFilterHandler = get(),
            settingsHolder = get(),
            app = get(),
            navigator = get(),
            trackingService = get(),
            htmlCompat = get(),
            resourceResolver = get(),
            financialCategoryStateMapper = get(),
            analysisDataManager = get()
        )
    }
}
