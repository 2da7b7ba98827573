package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

import retrofit2.Response

/**
 * Starts and completes the resident permit legitimation of an investment offer.
 */
interface ResidentPermitDataSource {
    /**
     * The body of the start response, or null when the request fails.
     */
    suspend fun startResidentPermit(offerId: String, videoIdentConsent: Boolean): InvestmentOfferingResidentPermitStartResponse?

    suspend fun completeResidentPermit(transactionId: String): Response<InvestmentOfferingResidentPermitCompleteResponse>
}
