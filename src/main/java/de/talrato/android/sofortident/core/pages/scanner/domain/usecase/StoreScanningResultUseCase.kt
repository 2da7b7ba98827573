/*
 * Stores a scan result by calling the repository's storeScanResult on launch; the call takes no
 * scan data of its own.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.usecase

import de.talrato.android.sofortident.core.pages.scanner.domain.repository.ScanResultRepository

import javax.inject.Inject

class StoreScanningResultUseCase @Inject constructor(private val scanResultRepository: ScanResultRepository) {

    fun launch() {
        scanResultRepository.storeScanResult()
    }
}
