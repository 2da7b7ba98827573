/*
 * Polls the current case's payment status until it is confirmed, fails or runs out of attempts,
 * then reports the redirect URL. launch resolves the case id, marks payment processing as started
 * in CurrentCaseRepository, then emits the single outcome of fetchPaymentStatus.
 * fetchPaymentStatus and handleSuccess call each other recursively, waiting between pending
 * checks. handleError ends the loop on the first repository error without retrying.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase

import de.talrato.android.sofortident.core.pages.referencepayment.api.model.PaymentStatus
import de.talrato.android.sofortident.core.pages.referencepayment.domain.PaymentConfirmation
import de.talrato.android.sofortident.core.pages.referencepayment.domain.repository.ReferencePaymentRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmPaymentUseCase @Inject constructor(
    private val getCaseIdUseCase: GetCaseIdUseCase,
    private val currentCaseRepository: CurrentCaseRepository,
    private val referencePaymentRepository: ReferencePaymentRepository,
) {
    /**
     * Cold flow: nothing runs until it is collected, and each collection restarts polling from the
     * first attempt and emits exactly one result.
     */
    fun launch(): Flow<ResultWrapper<String, BasicAppError>> = flow {
        val caseId = getCaseIdUseCase.launch()
        // Say that we will begin payment verification process
        currentCaseRepository.setPaymentProcessingStarted(true)
        emit(fetchPaymentStatus(caseId))
    }

    /**
     * attempt counts the checks still allowed after this one. It starts at 99, and a pending
     * answer at attempt 0 times out, so there are at most 100 fetches with 99 waits of 3 s, about
     * 297 s plus request time.
     */
    private suspend fun fetchPaymentStatus(caseId: String, attempt: Int = MAX_ATTEMPTS - 1, delay: Long = DELAY_NEXT_ATTEMPT_WITH_PENDING_STATUS): ResultWrapper<String, BasicAppError> {
        logCrashReportingMessage("ReferencePayment: Checking payment status")
        val result = referencePaymentRepository.fetchPaymentStatus(caseId)
        return when (result) {
            is ResultWrapper.Error -> handleError(result)
            is ResultWrapper.Success -> handleSuccess(result, caseId, attempt, delay)
        }
    }

    private fun handleError(
        e: ResultWrapper.Error<PaymentConfirmation, BasicAppError>,
    ): ResultWrapper<String, BasicAppError> {
        // Network errors are passed on without a crash-reporting log, while other errors are
        // logged before being returned.
        if (e.error !is BasicAppError.AppNetworkError) logCrashReportingMessage("ReferencePayment: Payment checking failed")
        return ResultWrapper.Error(e.error)
    }

    private suspend fun handleSuccess(
        success: ResultWrapper.Success<PaymentConfirmation, BasicAppError>,
        caseId: String,
        attempt: Int,
        delay: Long,
    ): ResultWrapper<String, BasicAppError> {
        return when {
            // Confirmation is checked before the attempt limit, so a payment confirmed on the last
            // allowed fetch still succeeds.
            success.data.paymentStatus == PaymentStatus.CONFIRMED -> {
                logCrashReportingMessage("ReferencePayment: Payment is confirmed")
                currentCaseRepository.setPaymentProcessingStarted(false)
                // A confirmed payment without a redirect URL is still treated as a failure and
                // reported as an unknown error.
                success.data.redirectUrl?.let { url ->
                    ResultWrapper.Success(url)
                } ?: run {
                    logCrashReportingException(InfoException("ReferencePayment: redirectUrl is null"))
                    ResultWrapper.Error(BasicAppError.AppUnknownError)
                }
            }

            attempt <= 0 -> {
                logCrashReportingMessage("ReferencePayment: Payment checking timed out")
                ResultWrapper.Error(BasicAppError.AppUnknownError)
            }

            else -> {
                logCrashReportingMessage("ReferencePayment: Payment is pending")
                delay(delay)
                // The delay default is used again here, so every wait is 3 s.
                fetchPaymentStatus(
                    caseId = caseId,
                    attempt = attempt - 1,
                )
            }
        }
    }

    private companion object {
        const val DELAY_NEXT_ATTEMPT_WITH_PENDING_STATUS = 3_000L // 3 sec
        const val MAX_ATTEMPTS = 100
    }
}
