/*
 * Koin definition that builds an InsightsAnalysisAppStorageUseCase. It resolves the use case's one
 * constructor dependency by type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAnalysisAppStorageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppStorageUseCaseDefinition : Function2<Scope, ParametersHolder, InsightsAnalysisAppStorageUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): InsightsAnalysisAppStorageUseCase = with(scope) {
        InsightsAnalysisAppStorageUseCase(get())
    }
}
