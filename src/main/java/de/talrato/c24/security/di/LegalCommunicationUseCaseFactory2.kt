/*
 * Koin factory that wraps the legal communication repository, resolved from the scope, in a
 * LegalCommunicationUseCase2; the passed parameters are never read.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.LegalCommunicationUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LegalCommunicationUseCaseFactory2 : (Scope, ParametersHolder) -> LegalCommunicationUseCase2 {
    override fun invoke(scope: Scope, params: ParametersHolder): LegalCommunicationUseCase2 {
        return LegalCommunicationUseCase2(
            legalCommunicationRepository = scope.get(),
        )
    }
}
