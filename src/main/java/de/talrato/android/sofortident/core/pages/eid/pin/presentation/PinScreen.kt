/*
 * Shows the eID PIN entry step and turns the view model's one-shot actions into navigation.
 * PinScreen collects the PinViewModel UI state, carries out whatever action is pending and then
 * calls consumeAction. It also sends back presses to a cancellation dialog. PinScreenContent holds
 * no state: it maps the UI state and callbacks onto the shared EnterPinScreen, which lets the
 * preview render it without a view model.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import de.talrato.android.sofortident.core.pages.eid.pinmigration.EnterPinScreen
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressState
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.flow.Flow

@Composable
internal fun PinScreen(
    viewModel: PinViewModel,
    sofortIdentNavController: SofortIdentNavController,
    progressStepsCount: Int,
    activeStepIndex: Int,
    navController: NavController,
    backPressFlow: Flow<Unit>,
    toolbarController: ToolbarController,
) {
    // Keyed on Unit, so the STARTED log runs once when the screen enters composition and not again
    // on recomposition.
    LaunchedEffect(Unit) { logLifeCycleState("EidPinScreen", LifecycleState.STARTED) }
    val uiState by viewModel.uiState.collectAsState()
    val action = uiState.action
    // Keyed on the action, so the effect restarts each time a different action arrives.
    // consumeAction is called after every branch, including the null one.
    LaunchedEffect(action) {
        when (action) {
            is PinViewModel.Action.NavigateToCancelDialog -> sofortIdentNavController.showCancellationDialog()
            is PinViewModel.Action.NavigateToNfcScanIntro -> {
                navController.navigate("nfc_scan_intro")
            }

            is PinViewModel.Action.NavigateToPinInfo -> {
                navController.navigate("pin_info")
            }

            is PinViewModel.Action.NavigateToTransportPin -> {
                // The back stack is popped before the migration screen is opened; swapping these
                // two calls changes which entry the navigation starts from.
                sofortIdentNavController.popBackStack(false)
                sofortIdentNavController.navigateToPinMigrationScreen()
            }

            // Null means no action is pending. The when must still cover it because the branches
            // are exhaustive over a nullable type.
            null -> {}
        }
        viewModel.consumeAction()
    }
    // collect suspends until the flow completes or the effect is cancelled when the screen leaves
    // composition. The toolbar call must therefore come before it, or it would never run.
    LaunchedEffect(Unit) {
        toolbarController.setHomeAsUpEnabled(false)

        // Each emitted back press opens the cancellation-on-back dialog instead of navigating
        // back.
        backPressFlow.collect {
            sofortIdentNavController.showCancellationOnBackDialog()
        }
    }
    // The retry counter starts as null through initial = null and stays null until the flow emits,
    // so EnterPinScreen must accept an unknown count.
    PinScreenContent(
        state = uiState,
        pinRetryCounter = viewModel.getPinRetryCounter().collectAsState(initial = null).value,
        stepProgressState =
            rememberStepProgressState(
                stepsCount = progressStepsCount,
                activeStepIndex = activeStepIndex,
            ),
        onCancelButtonClick = viewModel::navigateToCancelDialog,
        appendToCurrentPin = viewModel::appendToCurrentPin,
        deleteLastPinDigit = viewModel::deleteLastPinDigit,
        onProceedButtonClick = viewModel::proceed,
        onHelpButtonClick = viewModel::navigateToPinInfo,
        onTransportPinNavigateClick = viewModel::navigateToTransportPin,
    )
}

@Composable
fun PinScreenContent(
    state: PinViewModel.UiState,
    pinRetryCounter: Int?,
    stepProgressState: StepProgressState? = null,
    onCancelButtonClick: () -> Unit,
    appendToCurrentPin: (Int) -> Unit,
    deleteLastPinDigit: () -> Unit,
    onProceedButtonClick: () -> Unit,
    onHelpButtonClick: () -> Unit,
    onTransportPinNavigateClick: () -> Unit,
) {
    // The transport PIN link is always shown on this screen. The test tags are fixed strings that
    // UI tests can match against.
    EnterPinScreen(
        title = stringResource(R.string.sofortident_card_pin_input),
        description = stringResource(R.string.sofortident_text_enter_id_pin),
        defaultPinLength = state.defaultPinLength,
        pin = state.pin,
        error = state.error,
        pinRetryCounter = pinRetryCounter,
        showBackspaceButton = state.showBackspaceButton,
        stepProgressState = stepProgressState,
        showProceedButton = state.showProceedButton,
        showTransportPinNavigationLink = true,
        screenTestTag = "pageEidPinEnter",
        errorTestTag = "labelEidPinError",
        toggleButtonTestTag = "linkTransportPin",
        buttonEidHelpTestTag = "buttonEidHelp",
        onCancelButtonClick = onCancelButtonClick,
        appendToCurrentPin = appendToCurrentPin,
        deleteLastPinDigit = deleteLastPinDigit,
        onProceedButtonClick = onProceedButtonClick,
        onHelpButtonClick = onHelpButtonClick,
        onTransportPinNavigateClick = onTransportPinNavigateClick,
    )
}

/**
 * The preview uses the DEFAULT state, a null retry counter and the default null step progress,
 * with all callbacks left empty.
 */
@Preview
@Composable
private fun Preview() {
    SofortIdentTheme {
        PinScreenContent(
            state = PinViewModel.UiState.DEFAULT,
            pinRetryCounter = null,
            onCancelButtonClick = {},
            appendToCurrentPin = {},
            deleteLastPinDigit = {},
            onProceedButtonClick = {},
            onHelpButtonClick = {},
            onTransportPinNavigateClick = {},
        )
    }
}
