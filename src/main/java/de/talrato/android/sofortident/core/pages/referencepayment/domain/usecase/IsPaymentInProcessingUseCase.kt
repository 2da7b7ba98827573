/*
 * Reads the payment-processing-started flag held by the shared case repository, which
 * InitiatePaymentUseCase clears when it launches.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import javax.inject.Inject

class IsPaymentInProcessingUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository
) {
    fun launch(): Boolean = currentCaseRepository.isPaymentProcessingStarted()
}
