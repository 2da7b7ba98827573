/*
 * Koin definition function returning a new ArchiveDocumentUseCase that delegates to the
 * DocumentRepository resolved from the scope on each invocation.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.ArchiveDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactoryNinth : (Scope, ParametersHolder) -> ArchiveDocumentUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ArchiveDocumentUseCase {
        // A missing DocumentRepository definition makes this lookup throw before construction.
        val documentsRepository = scope.get<DocumentRepository>()
        return ArchiveDocumentUseCase(documentsRepository)
    }
}
