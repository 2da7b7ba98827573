/*
 * Adds a scoped viewModel definition that builds PayInViewModel through PayInViewModelFactory2.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.viewmodel.PayInViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PayInViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel<PayInViewModel>(definition = PayInViewModelFactory2())
}
