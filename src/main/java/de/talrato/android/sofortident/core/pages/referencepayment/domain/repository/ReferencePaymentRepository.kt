/*
 * Contract for the reference payment step of a case. Fetching the payment status and logging a
 * message suspend and return one result each, while loading the page and starting a payment return
 * Flows of results.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.repository

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.pages.referencepayment.domain.PaymentConfirmation
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import kotlinx.coroutines.flow.Flow

interface ReferencePaymentRepository {
    suspend fun fetchPaymentStatus(caseId: String): ResultWrapper<PaymentConfirmation, BasicAppError>

    /**
     * Success carries Unit, so callers learn only whether the message went through or which
     * BasicAppError came back.
     */
    suspend fun logFinTechMessage(caseId: String, message: String): ResultWrapper<Unit, BasicAppError>

    fun getReferencePaymentPage(caseId: String): Flow<ResultWrapper<ReferencePaymentPageModel, BasicAppError>>

    fun initiatePayment(caseId: String): Flow<ResultWrapper<String, BasicAppError>>
}
