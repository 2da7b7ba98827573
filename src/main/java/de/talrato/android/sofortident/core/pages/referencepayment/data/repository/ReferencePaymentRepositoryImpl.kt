/*
 * Turns reference-payment API calls for a case into ResultWrapper values. Each API result is a
 * NetworkResponse: Success bodies are mapped to domain types, while ApiError and DomainError go
 * through handleApiError and handleDomainError. The page and initiate calls return cold Flows that
 * emit one value per collection. Status polling and logging are suspend functions that return the
 * result directly.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.data.repository

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.pages.referencepayment.api.ReferencePaymentApi
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.PaymentConfirmationResponse
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.ReferencePaymentResponse
import de.talrato.android.sofortident.core.pages.referencepayment.domain.PaymentConfirmation
import de.talrato.android.sofortident.core.pages.referencepayment.domain.mapper.PaymentConfirmationMapper
import de.talrato.android.sofortident.core.pages.referencepayment.domain.repository.ReferencePaymentRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ReferencePaymentRepositoryImpl @Inject constructor(
    private val referencePaymentApi: ReferencePaymentApi,
    private val paymentConfirmationMapper: PaymentConfirmationMapper
) : NetworkRepository(), ReferencePaymentRepository {
    /**
     * The API call runs only when the flow is collected, and each new collection calls the API
     * again.
     */
    override fun getReferencePaymentPage(caseId: String): Flow<ResultWrapper<ReferencePaymentPageModel, BasicAppError>> = flow {
        when (val response = referencePaymentApi.referencePayment(caseId = caseId)) {
            is NetworkResponse.Success<ReferencePaymentResponse> -> {
                // map() is the ReferencePaymentResponse extension in
                // ReferencePaymentResponseMapper.kt, which renames header and description to title
                // and subtitle.
                val result =
                    ResultWrapper.Success<ReferencePaymentPageModel, BasicAppError>(response.body.map())
                emit(result)
            }

            is NetworkResponse.ApiError -> emit(response.handleApiError())
            is NetworkResponse.DomainError -> emit(response.handleDomainError())
        }
    }

    override fun initiatePayment(caseId: String): Flow<ResultWrapper<String, BasicAppError>> = flow {
        // This result is emitted as a plain String. It is used as-is by whoever collects the flow.
        when (val response = referencePaymentApi.initiatePayment(caseId = caseId)) {
            is NetworkResponse.Success<String> -> {
                // Strip the quotes around the returned value
                val result =
                    ResultWrapper.Success<String, BasicAppError>(response.body.replace(Regex("\""), ""))
                emit(result)
            }

            is NetworkResponse.ApiError -> emit(response.handleApiError())
            is NetworkResponse.DomainError -> emit(response.handleDomainError())
        }
    }

    /**
     * This returns directly instead of through a Flow, so callers can await a single status inside
     * their own coroutine, for example while polling.
     */
    override suspend fun fetchPaymentStatus(caseId: String): ResultWrapper<PaymentConfirmation, BasicAppError> {
        return when (val response = referencePaymentApi.fetchPaymentStatus(caseId = caseId)) {
            is NetworkResponse.Success<PaymentConfirmationResponse> -> {
                // The conversion to PaymentConfirmation is delegated to the injected
                // PaymentConfirmationMapper rather than to an extension function.
                ResultWrapper.Success(paymentConfirmationMapper.map(response.body))
            }

            is NetworkResponse.ApiError -> response.handleApiError()
            is NetworkResponse.DomainError -> response.handleDomainError()
        }
    }

    override suspend fun logFinTechMessage(
        sectionName: String,
        message: String
    ): ResultWrapper<Unit, BasicAppError> {
        // sectionName is passed to the API as its caseId argument.
        return when (val response = referencePaymentApi.log(caseId = sectionName, message = message)) {
            is NetworkResponse.Success<Unit> -> {
                // The body is Unit, so callers learn only whether logging succeeded or which error
                // occurred.
                ResultWrapper.Success(response.body)
            }
            is NetworkResponse.ApiError -> response.handleApiError()
            is NetworkResponse.DomainError -> response.handleDomainError()
        }
    }
}
