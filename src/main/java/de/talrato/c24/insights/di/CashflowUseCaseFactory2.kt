/*
 * Builds a CashFlowKoinUseCase for Koin, wiring an analysis filter repository and an analysis
 * repository taken from the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.cashflow.CashFlowKoinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CashflowUseCaseFactory2 : Function2<Scope, ParametersHolder, CashFlowKoinUseCase> {
    /**
     * Both arguments are resolved by type, so each one needs a matching definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)= CashFlowKoinUseCase(
        analysisFilterRepository = scope.get(),
        analysisRepository = scope.get()
    )
}
