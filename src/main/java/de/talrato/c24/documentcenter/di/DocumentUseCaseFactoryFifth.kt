/*
 * Koin definition function producing a fresh GetDocumentUseCase per invocation, backed by whatever
 * DocumentRepository the scope resolves.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.GetDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactoryFifth : (Scope, ParametersHolder) -> GetDocumentUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetDocumentUseCase {
        // Resolution fails with an exception when no DocumentRepository is registered.
        val documentsRepository = scope.get<DocumentRepository>()
        return GetDocumentUseCase(documentsRepository)
    }
}
