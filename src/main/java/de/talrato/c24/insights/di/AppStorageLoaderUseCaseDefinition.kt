/*
 * Koin definition that builds an AnalysisAppStorageLoader. It resolves the loader's one
 * constructor dependency by type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppStorageLoaderUseCaseDefinition : Function2<Scope, ParametersHolder, AnalysisAppStorageLoader> {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalysisAppStorageLoader = with(scope) {
        AnalysisAppStorageLoader(get())
    }
}
