/*
 * Koin definition that builds a ContractListUseCase, looking up its contracts repository by type
 * in the requesting scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.ContractListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractUseCaseFactory3 : (Scope, ParametersHolder) -> Any {
    /**
     * The return type is Any, so the compiler sees only Any here.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        ContractListUseCase(
            contractsRepository = scope.get(),
        )
}
