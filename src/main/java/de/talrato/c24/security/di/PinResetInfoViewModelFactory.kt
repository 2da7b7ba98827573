/*
 * Builds the unpaired PIN reset info view model from the application and security navigation
 * delegate resolved in Koin.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.info.viewModel.UnpairedPinResetInfoViewModel
import org.koin.core.definition.Definition

val PinResetInfoViewModelFactory: Definition<UnpairedPinResetInfoViewModel> = {
    UnpairedPinResetInfoViewModel(
        app = get(),
        securityNavigationDelegate = get()
    )
}
