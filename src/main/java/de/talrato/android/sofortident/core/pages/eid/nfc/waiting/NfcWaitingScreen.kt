/*
 * Shows the NFC "waiting for card" step and sends every way of leaving it to the cancellation
 * dialog instead of navigating away. A one-time effect turns off the toolbar's up arrow and then
 * listens for back presses while the screen is composed. The content's own cancel action opens the
 * same dialog.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.waiting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import de.talrato.android.sofortident.core.pages.eid.nfc.EidNfcViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("LongParameterList")
@Composable
fun EidNfcWaitingForCardScreen(
    viewModel: EidNfcViewModel,
    sofortIdentNavController: SofortIdentNavController,
    navController: NavController,
    progressStepsCount: Int,
    activeStepIndex: Int,
    backPressEventFlow: Flow<Unit>,
    toolbarController: ToolbarController
) {
    // The key is constant, so this runs once when the screen enters composition and is cancelled,
    // along with the back-press collection, when it leaves.
    LaunchedEffect(true) {
        // This must come before collectLatest, because collecting suspends and any code placed
        // after it would not run until the flow completes.
        toolbarController.setHomeAsUpEnabled(false)
        // A back press asks the user to confirm cancelling instead of navigating back
        backPressEventFlow.collectLatest {
            sofortIdentNavController.showCancellationDialog()
        }
    }

    // The step counts are passed through unchanged; the trailing lambda gives the content's cancel
    // action the same dialog as a back press.
    NfcWaitingForCard(progressStepsCount, activeStepIndex){
        sofortIdentNavController.showCancellationDialog()
    }
}
