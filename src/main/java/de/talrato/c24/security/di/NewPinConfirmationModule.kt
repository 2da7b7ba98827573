/*
 * Top-level Koin scope block that registers a factory for NewPinConfirmationViewModel, producing a
 * new instance per request.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel.NewPinConfirmationViewModel
import org.koin.dsl.ScopeDSL

val NewPinConfirmationModule: ScopeDSL.() -> Unit = {
    factory {
        // All twelve dependencies are resolved by the types of the constructor parameters, so each
        // type needs a binding reachable from this scope.
        NewPinConfirmationViewModel(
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
            get(),
            get()
        )
    }
}
