package de.talrato.c24.investmentoffering.pages.videoident.usecases

import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.investmentoffering.data.InvestmentIdentService

/**
 * Holds the ident service and exposes it unchanged as repository.
 */
class VideoIdentRepositoryWrapper(
    investmentOfferingRelegiRepository: InvestmentIdentService,
) {
    val repository = investmentOfferingRelegiRepository

    /** Reports the finished video ident of the reference; true when the server accepted it. */
    suspend fun completeIdent(referenceId: String): Boolean =
        repository.saveIdentStatus(IdentStatusEnum.Finished, referenceId)
}
