/*
 * Fetches the summary for the identId given at construction, using the holder's current token. A
 * non-2xx reply yields null from body() rather than an exception.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentSummaryResponse

class IdentSummaryRequest(
    private val dependencies: InvestmentOfferingRepository,
    private val identId: String,
) {
    suspend fun execute(): GetIdentSummaryResponse? {
        return dependencies.investmentOfferingService.getIdentSummary(
            authorization = dependencies.tokenHolder.getToken(),
            contentType = "application/json",
            identId = identId,
        ).body()
    }
}
