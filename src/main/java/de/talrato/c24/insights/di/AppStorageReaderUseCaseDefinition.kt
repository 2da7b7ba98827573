/*
 * Koin definition that builds an InsightsAppStorageReader. It resolves the reader's one
 * constructor dependency by type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppStorageReaderUseCaseDefinition : Function2<Scope, ParametersHolder, InsightsAppStorageReader> {
    override fun invoke(scope: Scope, params: ParametersHolder): InsightsAppStorageReader = with(scope) {
        InsightsAppStorageReader(get())
    }
}
