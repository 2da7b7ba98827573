/*
 * Returns the Boolean from the injected repository's readScanResult unchanged on each launch call,
 * with nothing cached here.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.usecase

import de.talrato.android.sofortident.core.pages.scanner.domain.repository.ScanResultRepository

import javax.inject.Inject

class GetStoredScanDataUseCase @Inject constructor(private val localScanResultRepository: ScanResultRepository) {

    fun launch(): Boolean = localScanResultRepository.readScanResult()
}
