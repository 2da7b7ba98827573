/*
 * Shows the intro step of the eID NFC flow inside the app theme and wires its actions: the primary
 * button starts the view model's reading process, while the secondary button and back presses open
 * cancellation dialogs. Both effects are keyed on Unit, so they start once when the screen enters
 * composition; one logs a started state, the other hides the toolbar up arrow and handles back
 * presses.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import de.talrato.android.sofortident.core.pages.eid.nfc.EidNfcViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun NfcIntroScreen(
    viewModel: EidNfcViewModel,
    sofortIdentNavController: SofortIdentNavController,
    progressStepsCount: Int,
    activeStepIndex: Int,
    backPressFlow: Flow<Unit>,
    toolbarController: ToolbarController,
) {
    // Keyed on Unit so the log runs once per entry into composition rather than on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        logLifeCycleState(
            screen = "EndNfcScreen",
            state = LifecycleState.STARTED,
        )
    }

    LaunchedEffect(key1 = Unit) {
        // This call must precede collectLatest, which suspends until the flow completes or the
        // effect is cancelled.
        toolbarController.setHomeAsUpEnabled(enabled = false)
        // Every back press asks the user whether to cancel the identification
        backPressFlow.collectLatest {
            // With collectLatest, a new press cancels any handler still running for the previous
            // press.
            sofortIdentNavController.showCancellationOnBackDialog()
        }
    }

    SofortIdentTheme {
        SofortIdentBackground {
            NfcScanIntroScreenContent(
                progressStepsCount = progressStepsCount,
                activeStepIndex = activeStepIndex,
                onPrimaryButtonClick = {
                    viewModel.startReadingProcess()
                },
                onSecondaryButtonClick = {
                    sofortIdentNavController.showCancellationDialog()
                },
            )
        }
    }
}
