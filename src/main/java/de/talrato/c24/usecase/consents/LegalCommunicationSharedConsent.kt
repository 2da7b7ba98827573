/*
 * Reads the userimage_shared consent from the repository on each call and reports true only if it
 * exists and is accepted. invoke wraps that check in a cold flow, so the lookup runs again for
 * every collector.
 */
package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LegalCommunicationSharedConsent(
    val legalCommunicationRepository: LegalCommunicationRepository,
) {
    suspend fun isSharedConsentGranted(): Boolean {
        val legalConsent = legalCommunicationRepository
            .getConsent("userimage_shared")
        return legalConsent != null && legalConsent.isAccepted
    }

    /** Emits once whether the share photo consent is granted. */
    operator fun invoke(): Flow<Boolean> = flow { emit(isSharedConsentGranted()) }
}
