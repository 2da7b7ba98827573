/*
 * Koin definition that builds an AnalysisAppStorageSaver. It resolves the saver's one constructor
 * dependency by type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.appstorage.AnalysisAppStorageSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppStorageSaverUseCaseDefinition : Function2<Scope, ParametersHolder, AnalysisAppStorageSaver> {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalysisAppStorageSaver = with(scope) {
        AnalysisAppStorageSaver(get())
    }
}
