/*
 * Creates a CashFlowUseCase from the same two scope lookups that CashflowPeriodUseCaseFactory uses
 * for CashFlowQueryUseCase.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.insights.data.analysis.useCase.cashflow.CashFlowUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition building the [CashFlowUseCase]. */
class CashflowUseCaseFactory : Lambda<CashFlowUseCase>(2),
    Function2<Scope, ParametersHolder, CashFlowUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CashFlowUseCase {
        // The explicit type arguments, not the parameter names, decide what is resolved. Each one
        // must match its parameter's declared type for this call to compile.
        return CashFlowUseCase(
            analysisRepository = scope.get<AnalysisFilterRepository>(),
            analysisFilterRepository = scope.get<AnalysisFilterStore>()
        )
    }
}
