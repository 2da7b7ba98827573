package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.investmentoffering.data.InvestmentIdentService

class InvestmentOfferingRelegiUseCase(
    private val investmentOfferingRelegiRepository: InvestmentIdentService
) {
    /** The ident service that starts the re-legitimation (Postident, video ident). */
    val identStartRepository: InvestmentIdentService get() = investmentOfferingRelegiRepository

    /** The same service under the name the video ident coroutines use. */
    val repository: InvestmentIdentService get() = investmentOfferingRelegiRepository

    /** Starts the video ident (IDnow) of the offer; true when the server returned a started ident. */
    suspend fun start(offerId: String): Boolean =
        investmentOfferingRelegiRepository.startIdent(IdentStartProvidersEnum.Idnow, offerId, false) != null
}
