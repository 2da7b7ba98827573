/*
 * Loads the reference payment page for a case and exposes it as a flow carrying either a mapped
 * page model or an app error. The network call sits inside a cold flow builder, so it runs only
 * when the flow is collected and runs again on every new collection. Each handled response case
 * emits one value and then the flow completes.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.data.repository

import de.talrato.android.sofortident.core.pages.onecenttransfer.data.PaymentApi
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.repository.PaymentRepository
import de.talrato.android.sofortident.core.pages.referencepayment.data.repository.map
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentRepositoryImpl @Inject constructor(private val paymentApi: PaymentApi) :
    NetworkRepository(),
    PaymentRepository {

    override fun getReferencePaymentPage(caseId: String): Flow<ResultWrapper<ReferencePaymentPageModel, BasicAppError>> = flow {

        // Success bodies become the domain model through the imported map extension, while API and
        // domain errors become wrapped errors through the helpers inherited from
        // NetworkRepository.
        when (val response = paymentApi.referencePayment(caseId)) {
            is NetworkResponse.Success -> {
                val successRespose = response.body.map()
                emit(ResultWrapper.Success(successRespose))
            }
            is NetworkResponse.ApiError -> {
                val error = handleApiError<ReferencePaymentPageModel>(response)
                emit(error)
            }
            is NetworkResponse.DomainError -> {
                val error = handleDomainError<ReferencePaymentPageModel>(response)
                emit(error)
            }
        }
    }
}
