/*
 * Loads the consent list with a fresh token, stores it in preferences under keyConsents and
 * returns true. If any step throws, it logs and returns false.
 */
package de.talrato.c24.platform.legalcommunication.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationConsents

class FetchConsentsCoroutine(private val repository: LegalCommunicationRepositoryImpl) {

    suspend fun fetch(): Boolean {
        return try {
            val token = repository.tokenReceiver.getToken()
            val bodyResponse = repository.service.getConsents(token)
            val body = bodyResponse.body()
            // A missing body, as on an error status, is stored as an empty list rather than
            // treated as a failure.
            val consents = LegalCommunicationConsents(body ?: emptyList())
            repository.prefsUtil.putWithExpiry("keyConsents", consents, 0, null)
            true
        } catch (e: Exception) {
            repository.logInfo("LegalCommunicationRepositoryImpl: Error getting the Consents Response")
            false
        }
    }
}
