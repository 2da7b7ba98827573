package de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.usecases

import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.investmentoffering.data.InvestmentIdentService
import kotlinx.coroutines.delay

class RepeatedRequestIdentStateUseCase(
    private val investmentOfferingRelegiRepository: InvestmentIdentService
) {
    // Polls the ident state until a final status is reached or the attempts run out
    suspend fun pollIdentState(
        offerId: String,
        onSuccess: suspend () -> Unit,
        onError: () -> Unit,
        onNetworkError: () -> Unit
    ) {
        // Six attempts with five seconds between them give about 30 seconds of waiting, since the
        // delay also runs after the last non-final status.
        val MAX_ATTEMPTS = 6
        val POLL_INTERVAL_SECONDS = 5L

        // If every attempt sees a status outside both lists, the loop ends and onNetworkError is
        // called, which offers a retry; no final status means the ident has not failed.
        for (attempt in 0 until MAX_ATTEMPTS) {
            val identStateResponse = investmentOfferingRelegiRepository.fetchIdentState(offerId)

            val residentPermitStatus = identStateResponse?.offer?.residentPermitStatus

            // A missing response, offer or status ends polling at once as a network error, without
            // using the remaining attempts.
            if (residentPermitStatus == null) {
                onNetworkError()
                return
            }

            when (residentPermitStatus) {
                IdentStatusEnum.Created,
                IdentStatusEnum.SuccessfulPending,
                IdentStatusEnum.Successful,
                IdentStatusEnum.DataChange,
                IdentStatusEnum.FraudPending -> {
                    onSuccess()
                    return
                }

                IdentStatusEnum.Error,
                IdentStatusEnum.Failed,
                IdentStatusEnum.Fraud,
                IdentStatusEnum.Cancelled -> {
                    onError()
                    return
                }

                else -> delay(POLL_INTERVAL_SECONDS * 1000)
            }
        }
        onNetworkError()
    }
}
