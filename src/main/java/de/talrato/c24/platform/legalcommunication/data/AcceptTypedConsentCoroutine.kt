/*
 * Sends an accepted or declined answer for one consent, identified by uuid, source and version.
 * Returns true only for a 2xx status and, unlike the list variant, leaves the cache untouched.
 */
package de.talrato.c24.platform.legalcommunication.data

class AcceptTypedConsentCoroutine(
    private val repository: LegalCommunicationRepositoryImpl,
    private val consentUuid: String,
    private val source: String,
    private val version: String,
    private val accepted: Boolean,
) {

    suspend fun accept(): Boolean {
        val service = repository.service
        val token = repository.tokenReceiver.getToken()
        val request = LegalCommunicationTypedAcceptRequest(accepted)
        return service.acceptConsents(token, consentUuid, source, version, request).isSuccessful
    }
}
