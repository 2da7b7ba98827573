/*
 * Loads the reference payment page for the current case. It passes the case id from
 * GetCaseIdUseCase to the payment repository and returns the repository's flow unchanged.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.usecase

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.repository.PaymentRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InitPaymentUseCaseImpl @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) : InitPaymentUseCase {

    /**
     * The case id is read once, when launch is called, not when the returned flow is later
     * collected.
     */
    override fun launch(): Flow<ResultWrapper<ReferencePaymentPageModel, BasicAppError>> = paymentRepository.getReferencePaymentPage(
        getCaseIdUseCase.launch(),
    )
}
