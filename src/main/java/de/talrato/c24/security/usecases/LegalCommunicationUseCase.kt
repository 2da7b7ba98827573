/*
 * Only exposes a LegalCommunicationRepository to callers and adds no logic.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository

class LegalCommunicationUseCase(
    val legalCommunicationRepository: LegalCommunicationRepository
)
