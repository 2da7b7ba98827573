/*
 * Supplies a Koin definition that builds a new UnpairedPhoneNumberChangeAutoIdentFraudViewModel on
 * each call. It resolves all five constructor arguments from the surrounding scope and ignores the
 * passed parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentFraud.viewModel.UnpairedPhoneNumberChangeAutoIdentFraudViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AutoIdentFraudViewModelDefinition: Scope.(ParametersHolder) -> UnpairedPhoneNumberChangeAutoIdentFraudViewModel = {
    UnpairedPhoneNumberChangeAutoIdentFraudViewModel(
        app = get(),
        notificationRepository = get(),
        intentUtil = get(),
        textProvider = get(),
        buildProvider = get()
    )
}
