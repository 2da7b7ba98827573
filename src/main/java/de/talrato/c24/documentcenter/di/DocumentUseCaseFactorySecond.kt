/*
 * Koin definition function that constructs a SortDocumentsUseCase on every invoke, handing it the
 * DocumentRepository looked up in the scope.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.SortDocumentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactorySecond : (Scope, ParametersHolder) -> SortDocumentsUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SortDocumentsUseCase {
        // Only the repository is resolved; nothing from parametersHolder reaches the use case.
        val documentsRepository = scope.get<DocumentRepository>()
        return SortDocumentsUseCase(documentsRepository)
    }
}
