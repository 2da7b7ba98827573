/*
 * Exposes NFC scan progress and starts the reading process by handing both to injected use cases.
 * The view model keeps no state of its own.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc

import androidx.lifecycle.ViewModel
import de.talrato.android.sofortident.core.pages.eid.domain.AcceptPermissionsUseCase
import de.talrato.android.sofortident.core.pages.eid.domain.GetNfcScanProgressUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EidNfcViewModel @Inject constructor(
    private val acceptPermissionsUseCase: AcceptPermissionsUseCase,
    private val getNfcScanProgressUseCase: GetNfcScanProgressUseCase
) : ViewModel() {
    private fun acceptPermissions() {
        acceptPermissionsUseCase.launch()
    }

    /**
     * Each read of this property calls launch() again rather than caching one flow, so a collector
     * should read it once and keep the result.
     */
    val nfcScanProgress: Flow<Int?>
        get() = getNfcScanProgressUseCase.launch()

    /**
     * Starting the reading process currently consists only of accepting permissions through the
     * private helper.
     */
    fun startReadingProcess() {
        acceptPermissions()
    }
}
