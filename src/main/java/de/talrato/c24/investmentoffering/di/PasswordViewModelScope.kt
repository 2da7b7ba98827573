package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password.viewmodel.PayInPasswordVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Applied inside a Koin scope, so the view model resolves billingRepository from that scope.
 */
val passwordViewModelScope: ScopeDSL.() -> Unit = {
    viewModel { PayInPasswordVerificationViewModel(billingRepository = get()) }
}
