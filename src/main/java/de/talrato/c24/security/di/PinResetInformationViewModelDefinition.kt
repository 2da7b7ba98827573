/*
 * Koin definition lambda that builds PinResetInformationViewModel from three dependencies, each
 * resolved by the type of its constructor parameter.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinreset.information.viewmodel.PinResetInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PinResetInformationViewModelDefinition: Scope.(ParametersHolder) -> PinResetInformationViewModel =
    {
        PinResetInformationViewModel(get(), get(), get())
    }
