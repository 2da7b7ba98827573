package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password.viewmodel.PayInPasswordVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Applied inside a Koin scope, so the view model resolves each of its dependencies from that scope.
 */
val passwordViewModelScope: ScopeDSL.() -> Unit = {
    viewModel { PayInPasswordVerificationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
