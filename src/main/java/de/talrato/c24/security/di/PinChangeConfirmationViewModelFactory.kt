/*
 * Koin definition that builds PinChangeConfirmationViewModel. It resolves app, navigationDelegate
 * and textProvider from the container by each parameter's declared type, passing them as named
 * arguments.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinchange.confirmation.viewmodel.PinChangeConfirmationViewModel
import org.koin.core.definition.Definition

internal val PinChangeConfirmationViewModelFactory: Definition<PinChangeConfirmationViewModel> = {
    PinChangeConfirmationViewModel(
        app = get(),
        navigationDelegate = get(),
        textProvider = get()
    )
}
