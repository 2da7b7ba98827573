/*
 * Hosts the NFC scan error page by feeding the view model's collected UI state into the stateless
 * content. Retry goes to the view model, while both the cancel button and system back presses open
 * the navigation controller's cancellation dialog.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun NfcScanErrorScreen(
    viewModel: EidNfcErrorViewModel,
    sofortIdentNavController: SofortIdentNavController,
    progressStepsCount: Int,
    activeStepIndex: Int,
    backPressEventFlow: Flow<Unit>,
    toolbarController: ToolbarController,
) {
    val uiState by viewModel.uiState.collectAsState()

    // The constant key runs this once per entry into composition; the up arrow is disabled first,
    // because collectLatest then suspends until the screen leaves composition.
    LaunchedEffect(true) {
        toolbarController.setHomeAsUpEnabled(false)
        backPressEventFlow.collectLatest {
            sofortIdentNavController.showCancellationDialog()
        }
    }

    NfcScanErrorContent(
        uiState = uiState,
        progressStepsCount = progressStepsCount,
        activeStepIndex = activeStepIndex,
        onRetryButtonClick = { viewModel.rescanCard() },
        onCancelButtonClick = { sofortIdentNavController.showCancellationDialog() }
    )
}
