/*
 * Loads the flow configuration of a case as a single suspended result: the FlowCaseConfig on
 * success, a BasicAppError otherwise.
 */
package de.talrato.android.sofortident.core.shared.domain.repository

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig

interface FlowConfigRepository {
    suspend fun getFlowConfig(caseId: String): ResultWrapper<FlowCaseConfig, BasicAppError>
}
