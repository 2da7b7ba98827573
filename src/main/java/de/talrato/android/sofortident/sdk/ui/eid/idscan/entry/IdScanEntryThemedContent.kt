/*
 * Top-level composable for the ID scan entry fragment: it registers a back handler that routes
 * back presses into the fragment's flow, then nests the background and page content inside
 * SofortIdentTheme.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import androidx.compose.runtime.Composable
import androidx.activity.compose.BackHandler
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

internal class IdScanEntryThemedContent(
    private val fragment: ExternalIdScanEntryFragment,
    private val nativeSteps: List<CaseConfig.Step>,
) {
    @Composable
    fun Content() {
        // Back handler with its enabled flag left at the default
        BackHandler { OnBackPressLauncher(fragment).invoke() }
        // The theme wraps the background, which wraps the page, so the page reads theme values
        // from this scope.
        SofortIdentTheme(
            content = {
                IdScanEntryBackgroundContent(
                    fragment,
                    nativeSteps
                ).Content()
            }
        )
    }
}
