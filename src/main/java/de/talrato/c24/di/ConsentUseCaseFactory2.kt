/*
 * Koin definition that builds a LegalCommunicationSaveConsent around the
 * LegalCommunicationRepository resolved from the scope, ignoring the parameters. It is a class
 * rather than an object, so it must be instantiated before it is passed as a definition.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.usecase.consents.LegalCommunicationSaveConsent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConsentUseCaseFactory2 : (Scope, ParametersHolder) -> LegalCommunicationSaveConsent {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LegalCommunicationSaveConsent {
        val repository = scope.get<LegalCommunicationRepository>()
        return LegalCommunicationSaveConsent(
            legalCommunicationRepository = repository,
        )
    }
}
