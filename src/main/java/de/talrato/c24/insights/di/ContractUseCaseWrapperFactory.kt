/*
 * Koin definition building a ContractsListUseCase around one dependency resolved from the scope by
 * its constructor parameter type; the parameters go unused.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.ContractsListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractUseCaseWrapperFactory : (Scope, ParametersHolder) -> ContractsListUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractsListUseCase =
        ContractsListUseCase(
            scope.get()
        )
}
