package de.talrato.c24.investmentoffering.pages.videoident.usecases

import de.talrato.c24.investmentoffering.data.InvestmentIdentService

/**
 * Exposes the given ident service unchanged as repository for the use cases.
 */
class VideoIdentRepositoryHolder(
    investmentOfferingRelegiRepository: InvestmentIdentService,
) {
    val repository = investmentOfferingRelegiRepository

    /** The ident state of the offer, null when the call fails. */
    suspend fun getIdentState(offerId: String) = repository.fetchIdentState(offerId)
}
