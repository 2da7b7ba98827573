/*
 * Checks the consent stored under the userimage_save key; a missing consent yields false, so
 * callers never receive null.
 */
package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository

class LegalCommunicationSaveConsent(
    private val legalCommunicationRepository: LegalCommunicationRepository,
) {
    suspend fun isSaveConsentGranted(): Boolean {
        val legalConsent = legalCommunicationRepository
            .getConsent("userimage_save")
        return legalConsent != null && legalConsent.isAccepted
    }
}
