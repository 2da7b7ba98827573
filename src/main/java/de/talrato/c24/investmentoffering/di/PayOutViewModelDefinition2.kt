/*
 * Adds a scoped viewModel definition that builds the pay-amount PayOutViewModel through
 * PayOutViewModelFactory2.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.viewmodel.PayOutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PayOutViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel<PayOutViewModel>(definition = PayOutViewModelFactory2())
}
