/*
 * Koin definition that builds the unpaired phone-number-change account-reset info view model from
 * two scope lookups, ignoring the call parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info.viewModel.UnpairedPhoneNumberChangeAccountResetInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnpairedPhoneChangeInfoViewModelDefinition : (Scope, ParametersHolder) -> UnpairedPhoneNumberChangeAccountResetInfoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): UnpairedPhoneNumberChangeAccountResetInfoViewModel {
        // Each get() takes its type from the matching constructor parameter, so parameter order
        // drives resolution.
        return UnpairedPhoneNumberChangeAccountResetInfoViewModel(
            scope.get(),
            scope.get()
        )
    }
}
