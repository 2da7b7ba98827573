/*
 * Records on the current case repository whether the eID flow is in use, overwriting any earlier
 * value.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository

import javax.inject.Inject

class StoreFlowTypeUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository
) {
    fun launch(eidFlow: Boolean) {
        currentCaseRepository.isEidFlow = eidFlow
    }
}
