/*
 * Passes an entered PIN unchanged to the injected workflow; no validation or formatting happens
 * here.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.domain.usecase

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import javax.inject.Inject

class SubmitPinUseCase @Inject constructor(private val eidWorkflow: EidWorkflow) {

    fun launch(pin: String) {
        eidWorkflow.submitPin(pin)
    }
}
