/*
 * Wraps the ID scan entry page in the SofortIdentBackground composable and passes the fragment and
 * native steps straight through to IdScanEntryPageContent, which builds the screen.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal class IdScanEntryBackgroundContent(
    private val fragment: ExternalIdScanEntryFragment,
    private val nativeSteps: List<CaseConfig.Step>,
) {
    @Composable
    fun Content() {
        SofortIdentBackground {
            IdScanEntryPageContent(fragment, nativeSteps).Content()
        }
    }
}
