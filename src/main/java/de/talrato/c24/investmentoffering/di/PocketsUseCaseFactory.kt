/*
 * Creates GetInterestPocketUseCase, typed as Any, from the PocketRepository resolved out of the
 * Koin scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.investmentoffering.usecases.GetInterestPocketUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketsUseCaseFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): Any {
        // The repository comes from the calling scope, and resolution throws if no
        // PocketRepository definition exists.
        val pockerRepository = scopeValue.get<PocketRepository>()
        return GetInterestPocketUseCase(pockerRepository)
    }
}
