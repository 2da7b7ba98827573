/*
 * Keeps one "scan completed" flag in local storage under a fixed key. storeScanResult sets it to
 * true, readScanResult reports it, and clearScanResult passes the same key to the storage's clear.
 */
package de.talrato.android.sofortident.core.pages.scanner.data

import de.talrato.android.sofortident.core.pages.scanner.domain.repository.ScanResultRepository
import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage
import javax.inject.Inject

class LocalScanResultRepositoryImpl @Inject constructor(
    private val readLocalStorage: ReadLocalStorage,
    private val writeLocalStorage: WriteLocalStorage
) : ScanResultRepository {

    override fun clearScanResult() {
        writeLocalStorage.clear(KEY_SCAN_RESULT)
    }

    /**
     * Passes false as the fallback, so a key with no stored value reads as not scanned.
     */
    override fun readScanResult(): Boolean = readLocalStorage.readBoolean(
        KEY_SCAN_RESULT,
        false
    )

    override fun storeScanResult() {
        writeLocalStorage.storeBoolean(
            KEY_SCAN_RESULT,
            true
        )
    }

    companion object {
        /**
         * All three methods use this key, so renaming it would lose track of flags already saved
         * under the old key.
         */
        private const val KEY_SCAN_RESULT = "SCAN_COMPLETED"
    }
}
