/*
 * Koin definition function that builds a new DeleteDocumentUseCase each time it runs, around the
 * DocumentRepository the scope provides.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.DeleteDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactoryThird : (Scope, ParametersHolder) -> DeleteDocumentUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteDocumentUseCase {
        // Resolution throws without a DocumentRepository definition; parametersHolder is ignored
        // entirely.
        val documentsRepository = scope.get<DocumentRepository>()
        return DeleteDocumentUseCase(documentsRepository)
    }
}
