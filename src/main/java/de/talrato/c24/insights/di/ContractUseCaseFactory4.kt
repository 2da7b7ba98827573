/*
 * Builds a KontoManagerUseCase for Koin, handing it a kontoManagerRepository resolved from the
 * scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.KontoManagerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContractUseCaseFactory4 : Function2<Scope, ParametersHolder, KontoManagerUseCase> {
    /**
     * Resolution is by the constructor's parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)= KontoManagerUseCase(
        kontoManagerRepository = scope.get()
    )

}
