/*
 * Builds the PIN change information view model, resolving its navigation delegate and the
 * application from the Koin container.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinchange.information.viewmodel.PinChangeInformationViewModel
import org.koin.core.definition.Definition

val PinChangeInformationViewModelFactory: Definition<PinChangeInformationViewModel> = {
    PinChangeInformationViewModel(
        securityNavigationDelegate = get(),
        app = get()
    )
}
