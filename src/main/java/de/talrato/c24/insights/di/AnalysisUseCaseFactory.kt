/*
 * Koin definition that creates a new AnalysisFilterUseCase on every invocation. Each one wraps the
 * AnalysisFilterStore found in the scope, and the passed parameters are ignored.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.insights.data.analysis.useCase.AnalysisFilterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalysisUseCaseFactory : (Scope, ParametersHolder) -> AnalysisFilterUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalysisFilterUseCase {
        val filterStore = scope.get<AnalysisFilterStore>()
        return AnalysisFilterUseCase(filterStore)
    }
}
