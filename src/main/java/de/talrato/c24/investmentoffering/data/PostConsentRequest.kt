/*
 * Sends an accept or decline for a consent, posting consentId as the body's offerId. It reports
 * only whether the HTTP status was 2xx and ignores the response body.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostConsentBody

class PostConsentRequest(
    private val dependencies: InvestmentOfferingRepository,
    private val consentId: String,
    private val consentGiven: Boolean,
) {
    suspend fun execute(): Boolean {
        return dependencies.investmentOfferingService.postConsent(
            authorization = dependencies.tokenHolder.getToken(),
            contentType = "application/json",
            postConsentBody = PostConsentBody(offerId = consentId, accepted = consentGiven),
        ).isSuccessful
    }
}
