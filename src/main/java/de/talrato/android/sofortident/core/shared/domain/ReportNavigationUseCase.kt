/*
 * Records the given navigation route as the current page in CurrentCaseRepository, without
 * checking the route string.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import javax.inject.Inject

class ReportNavigationUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository
) {

    fun launch(route: String) {
        currentCaseRepository.setPage(route)
    }

}
