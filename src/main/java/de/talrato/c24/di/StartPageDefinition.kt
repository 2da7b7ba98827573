/*
 * Builds the start page repository implementation from the preferences, the onboarding DAO, the
 * scheduler provider, the token receiver and the start page service, each found by type in the
 * scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.startPage.StartPageRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartPageDefinition : (Scope, ParametersHolder) -> StartPageRepositoryImpl {
    /**
     * The parameters holder is never read, so callers need not pass any parameters.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): StartPageRepositoryImpl {
        return StartPageRepositoryImpl(
            prefsUtil = scope.get(),
            onboardingDao = scope.get(),
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
            startPageService = scope.get()
        )
    }
}
