/*
 * Returns the tenant scheme stored for the current case, or null when the repository holds none.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import javax.inject.Inject

class GetTenantSchemeUseCase @Inject constructor(private val caseRepository: CurrentCaseRepository) {

    fun launch(): String? = caseRepository.getTenantScheme()
}
