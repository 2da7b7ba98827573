/*
 * Forwards the given CAN string unchanged to the injected EidWorkflow's submitCan, with no
 * validation here, so empty or malformed values pass through.
 */
package de.talrato.android.sofortident.core.pages.eid.can

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import javax.inject.Inject

class SubmitCanUseCase
    @Inject
    constructor(
        private val eidWorkflow: EidWorkflow,
    ) {
        fun launch(can: String) {
            eidWorkflow.submitCan(can)
        }
    }
