/*
 * Renders the photo scan screen inside the app theme and background, passing it the fragment's
 * view model, navigation controller and back-press flow. Back presses are caught here and emitted
 * into that same flow, so the screen is the part that reacts to them.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.scan

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import de.talrato.android.sofortident.core.pages.eid.idscan.scan.EidIdPhotoScanScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import kotlinx.coroutines.launch

class ExternalEidIdPhotoScanContent(private val fragment: ExternalEidIdPhotoScanFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Forward system back presses to the screen via the fragment's flow
        BackHandler {
            // emit suspends, so it runs in the view lifecycle's coroutine scope, which is
            // cancelled once the view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.backPressFlow.emit(Unit)
            }
        }
        SofortIdentTheme {
            SofortIdentBackground {
                EidIdPhotoScanScreen(
                    viewModel = fragment.viewModel,
                    sofortIdentNavController = fragment.navController,
                    backPressFlow = fragment.backPressFlow,
                )
            }
        }
    }
}
