/*
 * Builds the legal communication use case, resolving its single repository from the Koin scope
 * that invokes the definition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import org.koin.core.definition.Definition

val LegalCommunicationUseCaseFactory: Definition<LegalCommunicationUseCase> = {
    LegalCommunicationUseCase(
        legalCommunicationRepository = get(),
    )
}
