/*
 * Creates a LegalCommunicationUseCase backed by the LegalCommunicationRepository resolved from the
 * Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.usecases.LegalCommunicationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LegalCommunicationUseCaseFactory : Function2<Scope, ParametersHolder, LegalCommunicationUseCase> {

    /**
     * If no repository definition exists, the failure shows up here as a Koin resolution error.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LegalCommunicationUseCase {
        return LegalCommunicationUseCase(
            scope.get<LegalCommunicationRepository>(),
        )
    }

}
