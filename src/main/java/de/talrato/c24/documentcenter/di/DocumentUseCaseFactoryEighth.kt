/*
 * Koin definition function that builds a new StoreDocumentUseCase around the scope's
 * DocumentRepository each time it is invoked.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.StoreDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactoryEighth : (Scope, ParametersHolder) -> StoreDocumentUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StoreDocumentUseCase {
        // Throws if the scope has no DocumentRepository; parametersHolder is never read.
        val documentsRepository = scope.get<DocumentRepository>()
        return StoreDocumentUseCase(documentsRepository)
    }
}
