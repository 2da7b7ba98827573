/*
 * Koin definition function that wraps the scope's DocumentRepository in a newly constructed
 * ShareDocumentUseCase on each call.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.ShareDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactoryFirst : (Scope, ParametersHolder) -> ShareDocumentUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShareDocumentUseCase {
        // Koin raises an exception here if no DocumentRepository is defined; parametersHolder goes
        // unused.
        val documentsRepository = scope.get<DocumentRepository>()
        return ShareDocumentUseCase(documentsRepository)
    }
}
