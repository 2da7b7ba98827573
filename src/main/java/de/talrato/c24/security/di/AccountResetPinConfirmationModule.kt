/*
 * Koin scope block that registers a factory for PinConfirmationViewModel, so each request within
 * the scope builds a new instance.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation.viewmodel.PinConfirmationViewModel
import org.koin.dsl.ScopeDSL

object AccountResetPinConfirmationModule {
    val instance: ScopeDSL.() -> Unit = {
        factory {
            // Each of the eleven get() calls resolves one constructor argument by its inferred
            // parameter type, so every one of those types must be bound in the scope or enclosing
            // modules.
            PinConfirmationViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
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
