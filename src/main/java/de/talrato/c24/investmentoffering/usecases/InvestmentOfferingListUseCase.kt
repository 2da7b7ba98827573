package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import de.talrato.c24.investmentoffering.pages.search.data.InvestmentOfferingResponse

class InvestmentOfferingListUseCase(
    private val investmentOfferingRepository: InvestmentOfferingRepository2
) {
    /**
     * Offers for the pocket; a null term or amount leaves that filter out of the request.
     */
    suspend fun getInvestmentOfferingList(
        pocketNumber: String,
        term: String?,
        prefilledAmount: String?
    ): InvestmentOfferingResponse? = investmentOfferingRepository.submitSearch(pocketNumber, term, prefilledAmount)
}
