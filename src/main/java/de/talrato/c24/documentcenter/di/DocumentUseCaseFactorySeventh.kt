/*
 * Koin definition function that creates a new RenameDocumentUseCase per call, passing in the
 * scope's DocumentRepository as its only dependency.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.RenameDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactorySeventh : (Scope, ParametersHolder) -> RenameDocumentUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RenameDocumentUseCase {
        // Throws when the scope cannot supply a DocumentRepository; parametersHolder is never
        // consulted.
        val documentsRepository = scope.get<DocumentRepository>()
        return RenameDocumentUseCase(documentsRepository)
    }
}
