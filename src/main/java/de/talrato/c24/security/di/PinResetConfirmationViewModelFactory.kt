/*
 * Koin definition that builds PinResetConfirmationViewModel from six dependencies resolved from
 * the container, including userRepository, completePinResetUseCase and getLatestUserLockData. Each
 * one is looked up by the declared type of its parameter. If any type lacks a binding, resolution
 * fails when the view model is requested.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinreset.confirmation.viewmodel.PinResetConfirmationViewModel
import org.koin.core.definition.Definition

internal val PinResetConfirmationViewModelFactory: Definition<PinResetConfirmationViewModel> = {
    PinResetConfirmationViewModel(
        navigationDelegate = get(),
        userRepository = get(),
        textProvider = get(),
        completePinResetUseCase = get(),
        getLatestUserLockData = get(),
        app = get()
    )
}
