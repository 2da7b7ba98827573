/*
 * Shows the scanner screen inside SofortIdentBackground, passing it the fragment's view model,
 * navigation controller and back-press flow.
 */
package de.talrato.android.sofortident.sdk.ui.scanner

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScannerScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

class ExternalScannerContent(
    private val fragment: ExternalScannerFragment,
) {

    @Composable
    operator fun invoke() {
        SofortIdentBackground {
            // This is the same backPressFlow that ExternalScannerBackPressCollector emits into, so
            // back presses reach the screen through it.
            ScannerScreen(
                viewModel = fragment.viewModel,
                navController = fragment.navController,
                backPressFlow = fragment.backPressFlow,
            )
        }
    }
}
