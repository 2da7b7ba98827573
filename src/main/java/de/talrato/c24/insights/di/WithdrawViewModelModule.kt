package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.ContractWithdrawViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope block registering the contract withdraw view model.
 */
val WithdrawViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<ContractWithdrawViewModel>(definition = ContractWithdrawViewModelFactory())
}
