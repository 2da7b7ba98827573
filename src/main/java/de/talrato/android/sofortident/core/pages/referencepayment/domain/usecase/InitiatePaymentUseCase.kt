/*
 * Loads the reference payment page for the current case and, only if that succeeds, initiates the
 * payment for the same case, emitting both results together as PaymentData. The shared case
 * repository's payment-processing flag is cleared as soon as launch is called, before the returned
 * flow is collected. A failure from either call is re-emitted as an Error carrying the same error
 * value.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.pages.referencepayment.domain.model.PaymentData
import de.talrato.android.sofortident.core.pages.referencepayment.domain.repository.ReferencePaymentRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * This useCase will first call the [ReferencePaymentRepository.getReferencePaymentPage] API, and then the
 * [ReferencePaymentRepository.initiatePayment] API.
 */
class InitiatePaymentUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository,
    private val referencePaymentRepository: ReferencePaymentRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) {

    // If the reference payment page is loaded successfully, the payment is initiated and both results are
    // combined into [PaymentData].
    fun launch(): Flow<ResultWrapper<PaymentData, BasicAppError>> {

        // Resetting to false since we start the payment flow.
        currentCaseRepository.setPaymentProcessingStarted(false)
        // The case id is read once, when launch is called rather than on collection, and the same
        // value is passed to both repository calls.
        val caseId = getCaseIdUseCase.launch()
        // With flatMapLatest, a new emission from the page flow cancels any initiate-payment flow
        // still running and starts a new one for the new result.
        return referencePaymentRepository.getReferencePaymentPage(caseId).flatMapLatest { getReferencePaymentPageResponse ->
            when (getReferencePaymentPageResponse) {
                is ResultWrapper.Error -> {
                    // A page error ends this branch in a one-item flow, so initiatePayment is
                    // never called for it.
                    flow { emit(ResultWrapper.Error(getReferencePaymentPageResponse.error)) }
                }
                is ResultWrapper.Success -> {
                    val referencePaymentPage: ReferencePaymentPageModel = getReferencePaymentPageResponse.data

                    // Move on to initiate the payment
                    referencePaymentRepository.initiatePayment(caseId).map { initiatePaymentResponse ->
                        when (initiatePaymentResponse) {
                            is ResultWrapper.Error -> ResultWrapper.Error(initiatePaymentResponse.error)
                            is ResultWrapper.Success -> {
                                // Each success from initiatePayment is paired with the page loaded
                                // above, so several emissions from it would all reuse the same
                                // page.
                                val paymentData = PaymentData(
                                    referencePaymentPage,
                                    initiatePaymentResponse.data,
                                )

                                ResultWrapper.Success(paymentData)
                            }
                        }
                    }
                }
            }
        }
    }
}
