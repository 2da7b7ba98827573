/*
 * Provides a Koin definition lambda that builds the pay-in success view model, resolving all four
 * constructor arguments from the scope it runs in.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase.PayInAmountUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.success.viewmodel.PayInSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are positional and must follow the constructor order. The lambda never reads its
 * ParametersHolder, so parameters passed at injection time have no effect.
 */
val VerificationSuccessViewModelFactory: Scope.(ParametersHolder) -> PayInSuccessViewModel = {
    PayInSuccessViewModel(
        get<Application>(),
        get<PluralStringResources>(),
        get<PayInAmountUseCase>(),
        get<AppNavigator>()
    )
}
