/*
 * Builds a RefreshKontoManagerCapabilitiesUseCase for Koin from the kontoManagerRepository and
 * crashUtils dependencies that the calling scope resolves by type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.contracts.RefreshKontoManagerCapabilitiesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ContractsFactory : Function2<Scope, ParametersHolder, RefreshKontoManagerCapabilitiesUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RefreshKontoManagerCapabilitiesUseCase {
        return RefreshKontoManagerCapabilitiesUseCase(
            kontoManagerRepository = scope.get(),
            crashUtils = scope.get()
        )
    }
}
