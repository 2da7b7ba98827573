package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository

/**
 * Use Case that handles legal communication logic
 */
class LegalCommunicationUseCase(
    private val legalCommunicationRepository: LegalCommunicationRepository,
) {
    /** Sends the user's answer for one consent; true when the service accepted it. */
    suspend operator fun invoke(
        consentName: String,
        consentGroup: String,
        version: String,
        isConsentAccepted: Boolean,
    ): Boolean = legalCommunicationRepository.sendLegalMessage(consentName, consentGroup, version, isConsentAccepted)
}
