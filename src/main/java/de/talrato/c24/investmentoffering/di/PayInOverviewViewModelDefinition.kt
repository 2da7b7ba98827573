/*
 * Adds a viewModel definition inside a scope, so Koin builds PayInOverviewViewModel through
 * PayInOverviewViewModelFactory and ties it to the owner's ViewModel lifecycle.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.viewModel.PayInOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PayInOverviewViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel<PayInOverviewViewModel>(definition = PayInOverviewViewModelFactory())
}
