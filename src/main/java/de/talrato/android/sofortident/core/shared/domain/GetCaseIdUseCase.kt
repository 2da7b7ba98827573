/*
 * Returns the case id currently held by the current case repository, reading it afresh on each
 * call.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import javax.inject.Inject

class GetCaseIdUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository,
) {
    fun launch(): String {
        return currentCaseRepository.caseId
    }
}
