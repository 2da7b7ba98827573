/*
 * Resolves the flow configuration for the current case. Ids without the case-sensitive "TEST-"
 * prefix get FULL flows for both steps and nothing is cached; test ids reuse a stored config with
 * the same caseId or fetch one remotely.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig
import de.talrato.android.sofortident.core.shared.domain.repository.FlowConfigRepository
import javax.inject.Inject

class GetFlowConfigUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository,
    private val flowConfigRepository: FlowConfigRepository
) {

    suspend fun launch(): FlowCaseConfig {
        val caseId = currentCaseRepository.caseId
        if(!caseId.startsWith("TEST-")) {
            return FlowCaseConfig(
                caseId = caseId,
                createdTime = System.currentTimeMillis(),
                eidFlow = FlowCaseConfig.EidFlow.FULL,
                scannerFlow = FlowCaseConfig.ScannerFlow.FULL
            )
        }

        val existing = currentCaseRepository.getFlowConfig()
            ?.takeIf { it.caseId == caseId }

        if (existing != null) {
            return existing
        }

        // On error the DEFAULT config is returned; either result is stored, and a later call
        // reuses it only if its caseId equals the current one.
        return when(val response = flowConfigRepository.getFlowConfig(caseId)) {
            is ResultWrapper.Error -> FlowCaseConfig.DEFAULT
            is ResultWrapper.Success -> response.data
        }.also {
            currentCaseRepository.setFlowConfig(it)
        }
    }
}
