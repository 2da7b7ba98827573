/*
 * Wraps a LegalCommunicationRepository as a public property and adds no logic.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository

class LegalCommunicationUseCase2(
    val legalCommunicationRepository: LegalCommunicationRepository
)
