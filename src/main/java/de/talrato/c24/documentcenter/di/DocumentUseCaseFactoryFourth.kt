/*
 * Koin definition function that creates an ObserveDocumentsUseCase bound to the DocumentRepository
 * found in the given scope, one new instance per invoke.
 */
package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentRepository
import de.talrato.c24.documentcenter.usecases.ObserveDocumentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentUseCaseFactoryFourth : (Scope, ParametersHolder) -> ObserveDocumentsUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveDocumentsUseCase {
        // The use case takes no runtime parameters, so parametersHolder is ignored.
        val documentsRepository = scope.get<DocumentRepository>()
        return ObserveDocumentsUseCase(documentsRepository)
    }
}
