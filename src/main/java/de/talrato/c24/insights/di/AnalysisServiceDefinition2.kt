/*
 * Builds AnalysisRepositoryImpl2 for Koin by resolving its six collaborators from the given scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.AnalysisRepositoryImpl2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnalysisServiceDefinition2 : Function2<Scope, ParametersHolder, AnalysisRepositoryImpl2> {
    /**
     * Koin throws if any of the six types has no definition reachable from this scope, so all must
     * be declared before the first request.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AnalysisRepositoryImpl2(
        analysisService = scope.get(),
        tokenProvider = scope.get(),
        cashFlowDao = scope.get(),
        insightsQueryDao = scope.get(),
        transactionCategoryService = scope.get(),
        coroutineDispatchers = scope.get()
    )

}
