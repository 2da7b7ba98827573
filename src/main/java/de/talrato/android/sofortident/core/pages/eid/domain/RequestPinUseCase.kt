/*
 * Forwards a PIN request to the EidWorkflow; the call returns no result.
 */
package de.talrato.android.sofortident.core.pages.eid.domain

import javax.inject.Inject

class RequestPinUseCase
@Inject constructor(
    private val eidWorkflow: EidWorkflow
) {
    fun launch() {
        eidWorkflow.requestPin()
    }
}
