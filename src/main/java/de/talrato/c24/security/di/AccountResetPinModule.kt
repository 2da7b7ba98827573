/*
 * Koin scope block that registers a factory for UnpairedPhoneNumberChangeAccountResetPinViewModel,
 * creating a new view model on every request within the scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin.viewModel.UnpairedPhoneNumberChangeAccountResetPinViewModel
import org.koin.dsl.ScopeDSL

object AccountResetPinModule {
    val instance: ScopeDSL.() -> Unit = {
            factory {
                // The six get() calls take their lookup types from the constructor's parameter
                // types, so changing that signature changes which bindings are required.
                UnpairedPhoneNumberChangeAccountResetPinViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }
}
