/*
 * Drives the eID photo scan step by turning view-model state and one-shot actions into navigation
 * and scanner launches. On entry it asks the view model to start the scanner or check a result.
 * Scanner results go back through handleScanResult. That may emit new actions, which the action
 * effect below handles and then consumes.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.scan

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScannerContract
import de.talrato.android.sofortident.core.pages.scanner.presentation.getError
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun EidIdPhotoScanScreen(
    viewModel: ScanViewModel,
    sofortIdentNavController: SofortIdentNavController,
    backPressFlow: Flow<Unit>,
) {
    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.requestScannerOrCheckResult()
    }

    LaunchedEffect(Unit) {
        logLifeCycleState("EidIdPhotoEntryScreen", LifecycleState.STARTED)
    }
    // A back press leaves the whole flow
    LaunchedEffect(true) {
        // collectLatest cancels an unfinished handler when another back press arrives, so only the
        // newest one acts.
        backPressFlow.collectLatest {
            sofortIdentNavController.popUpToRoot()
        }
    }
    val uiState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // The launcher is registered here, before any StartScanner action can need it, and its result
    // goes straight back to the view model.
    val scanContract = rememberLauncherForActivityResult(
        contract = ScannerContract(),
        onResult = { result ->
            viewModel.handleScanResult(result)
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        if (uiState.isLoading) {
            LoadingUi()
        }
    }

    val actionState = viewModel.action.collectAsState()

    // Keyed on the action value, so this effect restarts whenever the view model publishes a
    // different action.
    LaunchedEffect(actionState.value) {
        val action = actionState.value

        when (action) {
            is ScanViewModel.Action.ShowError -> {
                sofortIdentNavController.navigateBasedOnError(
                    action.error.getError(context),
                    context
                )
            }

            is ScanViewModel.Action.Navigate -> {
                // Popping first replaces this screen with the target, so back does not return to
                // the scan step.
                sofortIdentNavController.popBackStack()
                sofortIdentNavController.navigate(action.url)
            }

            is ScanViewModel.Action.StartScanner -> {
                scanContract.launch(action.mode)
            }

            is ScanViewModel.Action.NavigateBack -> {
                sofortIdentNavController.popBackStack()
            }

            null -> {}
            else -> {}
        }
        // Runs after every branch, including null, so each action is consumed once it has been
        // handled.
        viewModel.consumeAction()
    }
}
