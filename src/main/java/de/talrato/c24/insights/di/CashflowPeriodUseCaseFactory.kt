/*
 * Creates a CashFlowQueryUseCase from two scope lookups: an AnalysisFilterRepository and an
 * AnalysisFilterStore.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.insights.data.analysis.useCase.cashflow.CashFlowQueryUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition building the [CashFlowQueryUseCase]. */
class CashflowPeriodUseCaseFactory : Lambda<CashFlowQueryUseCase>(2),
    Function2<Scope, ParametersHolder, CashFlowQueryUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CashFlowQueryUseCase {
        // Named arguments pin each lookup to its parameter: analysisRepository receives the
        // AnalysisFilterRepository, and analysisFilterRepository receives the AnalysisFilterStore.
        // Swapping the two type arguments would fail to compile rather than miswire at runtime.
        return CashFlowQueryUseCase(
            analysisRepository = scope.get<AnalysisFilterRepository>(),
            analysisFilterRepository = scope.get<AnalysisFilterStore>()
        )
    }
}
