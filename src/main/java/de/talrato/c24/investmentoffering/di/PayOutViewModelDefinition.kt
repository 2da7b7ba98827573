/*
 * Adds a scoped viewModel definition for the account-selection PayOutViewModel. It is a different
 * class from the pay-amount PayOutViewModel, so both can be registered.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.viewModel.PayOutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PayOutAccountSelectionViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel<PayOutViewModel>(definition = PayOutViewModelFactory())
}
