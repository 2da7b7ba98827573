/*
 * Shows the NFC scanning step as a card with the current scan progress and a step indicator. The
 * system back press and the card's cancel button both go to the navigation controller, which opens
 * a cancellation dialog.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun NfcScanScreen(
    nfcScanProgress: Int?,
    sofortIdentNavController: SofortIdentNavController,
    progressStepsCount: Int,
    activeStepIndex: Int,
    backPressFlow: Flow<Unit>,
    toolbarController: ToolbarController
) {
    // Hide the up arrow and ask for confirmation whenever back is pressed during the scan
    LaunchedEffect(Unit) {
        toolbarController.setHomeAsUpEnabled(false)
        // The effect is keyed on Unit, so this collection runs for as long as the screen stays
        // composed, and every back press opens the dialog.
        backPressFlow.collectLatest {
            sofortIdentNavController.showCancellationOnBackDialog()
        }
    }

    val state = rememberStepProgressState(progressStepsCount, activeStepIndex)
    // A null progress is shown as 0.
    NfcScanningCard(
        nfcScanProgress = nfcScanProgress ?: 0,
        stepProgressState = state,
        onCancelButtonClick = {
            sofortIdentNavController.showCancellationDialog()
        },
    )
}
