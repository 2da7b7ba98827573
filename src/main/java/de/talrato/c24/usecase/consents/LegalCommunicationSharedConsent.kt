package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository

class LegalCommunicationSharedConsent(
    private val legalCommunicationRepository: LegalCommunicationRepository,
) {
    suspend fun isSharedConsentGranted(): Boolean {
        val legalConsent = legalCommunicationRepository
            .markLegalMessageRead("userimage_shared")
        // Same rule as the save consent, read under the "userimage_shared" key instead.
        return legalConsent != null && legalConsent.isAccepted()
    }
}
