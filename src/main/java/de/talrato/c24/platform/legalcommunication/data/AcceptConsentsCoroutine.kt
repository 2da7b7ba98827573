/*
 * Sends the listed consent UUIDs to the accept endpoint with a freshly fetched token and reports
 * whether the HTTP call succeeded. Only on success does it re-request account data, call
 * setLegalConsentGiven(false) on the repository and drop the cached response.
 */
package de.talrato.c24.platform.legalcommunication.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.requestAccountData

class AcceptConsentsCoroutine(
    private val repository: LegalCommunicationRepositoryImpl,
    private val consents: List<String?>,
) {

    suspend fun accept(): Boolean {
        val service = repository.service
        val token = repository.tokenReceiver.getToken()
        val request = LegalCommunicationAcceptRequest(consents)
        // isSuccessful is true only for 2xx status codes. Errors thrown by the call are not caught
        // here and reach the caller.
        val isSuccess = service.acceptConsents(token, request).isSuccessful

        if (isSuccess) {
            /**
             *  Request the account data again once the consents are accepted
             */
            repository.kontoManagerRepository.run {
                requestAccountData(true, true, hasMultiBanking())
            }

            repository.setLegalConsentGiven(false)

            /**
             *  Clear the cached response so it is loaded again
             */
            repository.cachedResponse = null
        }

        return isSuccess
    }
}
