/*
 * Builds a SetDesignSettingsUseCase through a Koin definition from two dependencies resolved by
 * type: the local settings repository and the dark mode controller.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.designSettings.useCases.SetDesignSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun DesignSettingsUseCaseDefinition(): Scope.(ParametersHolder) -> SetDesignSettingsUseCase = {
    SetDesignSettingsUseCase(
        localSettingsRepository = this.get(),
        darkModeController = this.get(),
    )
}
