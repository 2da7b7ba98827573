/*
 * Sends a log message for the current case through the reference payment repository and emits the
 * repository's single result in a cold flow.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase

import de.talrato.android.sofortident.core.pages.referencepayment.domain.repository.ReferencePaymentRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogFinTechMessageUseCase @Inject constructor(
    private val referencePaymentRepository: ReferencePaymentRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) {
    /**
     * Nothing runs until the flow is collected, and each collection reads the case id again and
     * sends the message again.
     */
    fun launch(message: String): Flow<ResultWrapper<Unit, BasicAppError>> = flow {
        val caseId = getCaseIdUseCase.launch()
        emit(referencePaymentRepository.logFinTechMessage(caseId, message))
    }
}
