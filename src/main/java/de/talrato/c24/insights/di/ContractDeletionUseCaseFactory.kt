/*
 * Koin definition producing a ContractDetailsUseCase. Its one constructor dependency comes from
 * the scope, resolved by its parameter type, and the parameters are ignored.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.ContractDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractDeletionUseCaseFactory : (Scope, ParametersHolder) -> ContractDetailsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractDetailsUseCase =
        ContractDetailsUseCase(
            scope.get()
        )
}
