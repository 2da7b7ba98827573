/*
 * Resets the payment state of the current case by passing false to
 * CurrentCaseRepository.setPaymentProcessingStarted. Nothing else is cleared.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import javax.inject.Inject

internal class ResetReferencePaymentUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository
) {

    fun launch() {
        currentCaseRepository.setPaymentProcessingStarted(false)
    }

}
