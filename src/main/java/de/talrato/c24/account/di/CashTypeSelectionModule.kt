package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionPagerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Cash type selection module
 */
fun ScopeDSL.CashTypeSelectionModule() {
    // Takes no constructor arguments, so nothing else needs registering for it.
    viewModel {
        CashTypeSelectionPagerViewModel()
    }
}
