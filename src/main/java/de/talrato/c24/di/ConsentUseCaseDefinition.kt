/*
 * Koin definition that creates a LegalCommunicationSharedConsent backed by the
 * LegalCommunicationRepository found in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.usecase.consents.LegalCommunicationSharedConsent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentUseCaseDefinition : Function2<Scope, ParametersHolder, LegalCommunicationSharedConsent> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LegalCommunicationSharedConsent {
        // Resolved on every invocation before construction, so Koin fails here if no repository is
        // registered and the consent object is never built without one.
        val legalCommunicationRepository = scope.get<LegalCommunicationRepository>()
        return LegalCommunicationSharedConsent(
            legalCommunicationRepository = legalCommunicationRepository,
        )
    }
}
