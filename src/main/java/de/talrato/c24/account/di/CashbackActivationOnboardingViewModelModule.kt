/*
 * Registers CashbackBenefitsViewModel as a Koin ViewModel definition inside a scope, building it
 * inline instead of through a separate factory value, with get() resolving each of the seven
 * constructor arguments by the type its parameter declares.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel.CashbackBenefitsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val CashbackActivationOnboardingViewModelModule: ScopeDSL.() -> Unit = {
  viewModel {
    CashbackBenefitsViewModel(
        app = get(),
        zendeskData = get(),
        getCurrentAccountPlanUseCase = get(),
        requestCashbackPartnerIconsUseCase = get(),
        getCashbackPartnerIconsUseCase = get(),
        navigationDelegate = get(),
        accountNavigationDelegate = get(),
    )
  }
}
