package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel.InterestCenterAccountTransactionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Helper to provide the [InterestCenterAccountTransactionViewModel].
 */
val AccountTransactionViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel<InterestCenterAccountTransactionViewModel>(definition = AccountTransactionViewModelFactory)
}
