package de.talrato.c24.investmentoffering.pages.relegisummary.usecases

import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity

/**
 * Gives the re-legitimation summary the strong customer authentication (SCA) it runs under. The
 * summary is opened from the SCA link of the offer, so the offer id is the SCA reference.
 */
class StrongAuthUseCase(
    private val accountRepository: ScaRepository,
) {
    /** The current state of the SCA from the server; null when the request fails. */
    suspend fun getOrRequestSca(reference: String): StrongCustomerAuthenticationEntity? =
        accountRepository.fetchScaStatus(reference)
}
