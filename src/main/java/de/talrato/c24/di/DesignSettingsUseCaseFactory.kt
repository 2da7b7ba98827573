/*
 * Builds GetLiveDesignSettingsUseCase on the local settings repository resolved from the Koin
 * scope; runtime parameters are ignored, so callers cannot supply their own repository.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.designSettings.useCases.GetLiveDesignSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DesignSettingsUseCaseFactory : Function2<Scope, ParametersHolder, GetLiveDesignSettingsUseCase> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetLiveDesignSettingsUseCase {
        return GetLiveDesignSettingsUseCase(
            localSettingsRepository = scope.get()
        )
    }
}
