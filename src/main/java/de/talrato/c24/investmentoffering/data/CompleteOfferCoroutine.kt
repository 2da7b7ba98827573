/*
 * Invoking this fetches an access token, posts the offer id as the raw body of the
 * creation-complete call, and returns that response's body.
 */
package de.talrato.c24.investmentoffering.data

class CompleteOfferCoroutine(
    private val repository: InvestmentOfferingRepository,
    private val offerId: String
) {

    suspend operator fun invoke() = run {

        val accessToken = repository.tokenHolder.getToken()

        repository.investmentOfferingService.postInvestmentOfferingCreationComplete(
            accessToken = accessToken,
            request = "application/json",
            body = offerId
        ).body()

    }

}
