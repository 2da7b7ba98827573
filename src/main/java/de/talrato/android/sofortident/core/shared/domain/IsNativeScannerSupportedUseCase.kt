/*
 * Decides whether the native document scanner can be used. It returns true when the compatibility
 * repository reports support. Otherwise it returns true only when the flow configuration selects
 * the mock scanner.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig
import de.talrato.android.sofortident.core.shared.domain.repository.MicroBlinkCompatibilityRepository
import javax.inject.Inject

class IsNativeScannerSupportedUseCase @Inject constructor(
    private val microBlinkCompatibilityRepository: MicroBlinkCompatibilityRepository,
    private val flowConfigUseCase: GetFlowConfigUseCase
) {
    suspend fun launch(): Boolean {
        val isMicroBlinkSupported = microBlinkCompatibilityRepository.isMicroBlinkSupported()
        
        // Returning early here means the flow configuration is loaded only when the device check
        // fails.
        if (isMicroBlinkSupported) return true
        
        val mockScanner = flowConfigUseCase.launch().scannerFlow == FlowCaseConfig.ScannerFlow.MOCK
        
        return mockScanner
    }
}
