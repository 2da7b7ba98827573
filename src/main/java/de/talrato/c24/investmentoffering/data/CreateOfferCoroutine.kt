/*
 * Invoking this wraps the Long value in a PostCreateOfferBody and posts it with a freshly fetched
 * token. The value of invoke is the response's body(), and the response status is not checked
 * here.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostCreateOfferBody

class CreateOfferCoroutine(
    private val repository: InvestmentOfferingRepository,
    private val valueData: Long
) {

    suspend operator fun invoke() = run {

        val token = repository.tokenHolder.getToken()
        val value = PostCreateOfferBody(
            valueData
        )

        val response = repository.investmentOfferingService.postCreateOffer(
            accessToken = token,
            request = "application/json",
            body = value
        )
        // This is the last expression in run, so it becomes the result of invoke.
        response.body()
    }
}
