/*
 * Converts an optional test-config response into a FlowCaseConfig for the given case, stamped with
 * the current time in milliseconds. A null response and a null field both fall back to the FULL
 * variant.
 */
package de.talrato.android.sofortident.core.shared.data.mapper

import de.talrato.android.sofortident.core.shared.data.api.model.TestConfigResponse
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig

class FlowConfigMapperImpl : FlowConfigMapper {

    override fun map(
        caseId: String,
        response: TestConfigResponse?,
    ): FlowCaseConfig {
        return FlowCaseConfig(
            caseId = caseId,
            createdTime = System.currentTimeMillis(),
            eidFlow = when(response?.eidFlow) {
                TestConfigResponse.EidFlow.SKIP -> FlowCaseConfig.EidFlow.SKIP
                TestConfigResponse.EidFlow.SIMULATED -> FlowCaseConfig.EidFlow.SIMULATED
                // NONE means no test override, so it maps to FULL; a response with eidFlow NONE
                // and scannerFlow MOCK yields FULL and MOCK.
                TestConfigResponse.EidFlow.NONE -> FlowCaseConfig.EidFlow.FULL
                null -> FlowCaseConfig.EidFlow.FULL
            },
            scannerFlow = when(response?.scannerFlow) {
                TestConfigResponse.ScannerFlow.MOCK -> FlowCaseConfig.ScannerFlow.MOCK
                TestConfigResponse.ScannerFlow.NONE -> FlowCaseConfig.ScannerFlow.FULL
                null -> FlowCaseConfig.ScannerFlow.FULL
            },
        )
    }
}
