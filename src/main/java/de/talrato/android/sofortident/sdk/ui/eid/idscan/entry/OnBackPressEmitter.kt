/*
 * Sends one Unit into the fragment's back-press flow; emit suspends, so callers need a coroutine.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

internal class OnBackPressEmitter(
    private val fragment: ExternalIdScanEntryFragment
) {
    suspend fun emit() {
        fragment.backPressEventFlow.emit(Unit)
    }
}
