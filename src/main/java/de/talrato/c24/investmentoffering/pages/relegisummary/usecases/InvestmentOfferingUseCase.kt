package de.talrato.c24.investmentoffering.pages.relegisummary.usecases

import de.talrato.c24.investmentoffering.data.IdentSummaryRequest
import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository
import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentSummaryResponse

/**
 * Requests the ident summary of an offer for the re-legitimation summary; null when the request
 * fails.
 */
class InvestmentOfferingUseCase(
    val repository: InvestmentOfferingRepository2,
) {
    suspend fun getInvestmentOfferingUseCase(offerId: String): GetIdentSummaryResponse? =
        IdentSummaryRequest(repository as InvestmentOfferingRepository, offerId).execute()
}
