/*
 * Koin definition function that yields a new SearchDocumentsUseCase per invocation, built on the
 * DocumentRepository resolved from the scope.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.SearchDocumentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactorySixth : (Scope, ParametersHolder) -> SearchDocumentsUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchDocumentsUseCase {
        // Lookup throws if no DocumentRepository is registered; call parameters are not used.
        val documentsRepository = scope.get<DocumentRepository>()
        return SearchDocumentsUseCase(documentsRepository)
    }
}
