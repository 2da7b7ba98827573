/*
 * Declares FinancialCategoryTransactionsViewModel in whichever scope applies this block; its six
 * constructor arguments come from get() by parameter type, and the passed parameters are ignored.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.FinancialCategoryTransactionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val transactionsViewModelScope: ScopeDSL.() -> Unit = {
    viewModel { parameters ->
        FinancialCategoryTransactionsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
