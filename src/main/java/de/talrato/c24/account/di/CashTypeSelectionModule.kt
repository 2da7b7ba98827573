package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionPagerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Cash type selection module
 */
fun ScopeDSL.CashTypeSelectionModule() {
    // Each positional get() resolves by its parameter type.
    viewModel {
        CashTypeSelectionPagerViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
