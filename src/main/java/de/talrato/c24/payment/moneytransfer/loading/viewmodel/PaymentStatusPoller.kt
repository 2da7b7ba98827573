package de.talrato.c24.payment.moneytransfer.loading.viewmodel

import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PaymentStatusPoller(
    private val viewModel: InstantPaymentLoadingViewModel,
    private val referenceId: String?,
    private val paymentId: String,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is poll(). */
    override suspend fun invoke(scope: CoroutineScope) {
        poll()
    }

    // Loads the status up to 4 times, 3 seconds apart; falls back to PENDING if it never settles.
    suspend fun poll() {
        var isFinalized = false
        var attempts = 0
        while (!isFinalized && attempts < 4) {
            val status = viewModel.instantPaymentRepository.loadStatus(paymentId)

            when (status?.status) {
                // Only FINALIZED and FAILED end the loop; every other status is retried.
                InstantPaymentStatus.FINALIZED, InstantPaymentStatus.FAILED -> {
                    isFinalized = true
                    viewModel.postStatusAndNavigate(status!!.status, referenceId)
                }

                else -> {
                    delay(3000L)
                    attempts++
                }
            }
        }

        // Reached only after four loads without FINALIZED or FAILED.
        if (!isFinalized) {
            viewModel.postStatusAndNavigate(InstantPaymentStatus.PENDING, referenceId)
        }
    }
}
