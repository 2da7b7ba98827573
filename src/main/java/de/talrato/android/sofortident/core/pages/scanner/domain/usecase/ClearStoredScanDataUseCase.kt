/*
 * Removes the stored scan result: launch hands straight to the injected repository's
 * clearScanResult, with no return value or error handling.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.usecase

import de.talrato.android.sofortident.core.pages.scanner.domain.repository.ScanResultRepository

import javax.inject.Inject

class ClearStoredScanDataUseCase @Inject constructor(private val scanResultRepository: ScanResultRepository) {

    fun launch() {
        scanResultRepository.clearScanResult()
    }
}
