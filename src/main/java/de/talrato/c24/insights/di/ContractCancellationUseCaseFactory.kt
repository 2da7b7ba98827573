/*
 * Koin definition producing a ContractSyncUseCase from its single dependency. That dependency is
 * resolved from the scope by the constructor's parameter type, and the parameters are ignored.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractCancellationUseCaseFactory : (Scope, ParametersHolder) -> ContractSyncUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractSyncUseCase =
        ContractSyncUseCase(
            scope.get()
        )
}
