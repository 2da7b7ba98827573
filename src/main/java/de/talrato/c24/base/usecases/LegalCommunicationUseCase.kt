package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository

/**
 * Use Case that handles legal communication logic
 */
class LegalCommunicationUseCase(
    private val legalCommunicationRepository: LegalCommunicationRepository,
)
