/*
 * Builds a MultiStepProcessFinishedUseCase from the OnProcessFinishedProvider in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.multibanking.OnProcessFinishedProvider
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MultibankingUseCaseFactory : Function2<Scope, ParametersHolder, MultiStepProcessFinishedUseCase> {

    /**
     * The provider is looked up by type alone, so an OnProcessFinishedProvider definition without
     * a qualifier must be reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MultiStepProcessFinishedUseCase {
        return MultiStepProcessFinishedUseCase(
            scope.get<OnProcessFinishedProvider>(),
        )
    }

}
