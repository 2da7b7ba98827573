/*
 * Forwards permission acceptance to the EidWorkflow without returning any result.
 */
package de.talrato.android.sofortident.core.pages.eid.domain

import javax.inject.Inject

class AcceptPermissionsUseCase
@Inject constructor(
    private val eidWorkflow: EidWorkflow
) {
    fun launch() {
        eidWorkflow.acceptPermissions()
    }
}
