/*
 * Saves the tenant scheme on the case repository; a null argument is stored as null, not skipped.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository

import javax.inject.Inject

class StoreTenantSchemeUseCase @Inject constructor(
    private val caseRepository: CurrentCaseRepository,
) {
    fun launch(tenantScheme: String?) {
        caseRepository.tenantScheme = tenantScheme
    }
}
