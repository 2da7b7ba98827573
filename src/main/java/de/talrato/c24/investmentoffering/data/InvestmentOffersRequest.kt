/*
 * Requests investment offers for a deposit bank, optionally narrowed by product and by amount,
 * which is sent as the budget parameter.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.investmentoffering.pages.search.data.InvestmentOfferingResponse

class InvestmentOffersRequest(
    private val dependencies: InvestmentOfferingRepository,
    private val depositBank: String,
    private val product: String?,
    private val amount: String?,
) {
    suspend fun execute(): InvestmentOfferingResponse? {
        val response = dependencies.investmentOfferingService.requestInvestmentOffers(
            authorization = dependencies.tokenHolder.getToken(),
            contentType = "application/json",
            depositBank = depositBank,
            product = product,
            budget = amount,
        )
        // A non-2xx reply throws BaseResponseException, so callers must catch it. A 2xx reply can
        // still return null when it carries no body.
        if (response.isSuccessful) {
            return response.body()
        } else {
            throw BaseResponseException()
        }
    }
}
