package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository

/**
 * Holds no logic; callers send through legalCommunicationRepository themselves.
 */
class SetSharePhotoConsentUseCase(
    val legalCommunicationRepository: LegalCommunicationRepository
) {
    /** Sends the user's answer for one consent; true when the service accepted it. */
    suspend operator fun invoke(
        consentName: String,
        consentGroup: String,
        version: String,
        isConsentAccepted: Boolean,
    ): Boolean = legalCommunicationRepository.sendLegalMessage(consentName, consentGroup, version, isConsentAccepted)
}
