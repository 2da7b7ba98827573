/*
 * Koin definition that builds an AnalysisFilterSelectionUseCase. It resolves the use case's one
 * constructor dependency by type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.filter.AnalysisFilterSelectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterUseCaseDefinition : Function2<Scope, ParametersHolder, AnalysisFilterSelectionUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalysisFilterSelectionUseCase = with(scope) {
        AnalysisFilterSelectionUseCase(get())
    }
}
