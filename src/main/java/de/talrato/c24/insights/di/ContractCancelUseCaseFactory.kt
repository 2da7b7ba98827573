/*
 * Builds a ContractCountUseCase from a ContractStore resolved from the scope Koin passes in.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating an analysis use case instance.
 */
class ContractCancelUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin throws if no ContractStore definition is reachable from this scope.
        return ContractCountUseCase(scope.get<ContractStore>())
    }
}
