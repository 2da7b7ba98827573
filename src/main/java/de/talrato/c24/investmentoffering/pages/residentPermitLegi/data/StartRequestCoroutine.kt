/*
 * Starts a resident permit ident for an offer with the consent flag and the current auth token. It
 * returns the response body, which Retrofit leaves null for unsuccessful responses.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

internal suspend fun ResidentPermitRepositoryImpl.startRequest(offerId: String, videoIdentConsent: Boolean) =
    investmentService.start(
        authorization = tokenReceiver.getToken(),
        investmentOfferingResidentPermitStartRequest = InvestmentOfferingResidentPermitStartRequest(
            offerId = offerId,
            videoIdentConsent = videoIdentConsent
        )
    ).body()
