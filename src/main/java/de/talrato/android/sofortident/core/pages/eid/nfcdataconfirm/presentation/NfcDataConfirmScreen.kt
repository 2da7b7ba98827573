/*
 * Shows the eID NFC data confirmation step from the view model's state and carries out the
 * one-shot actions it publishes. A start-up effect requests the data and turns off the toolbar's
 * up arrow. For as long as the screen stays composed, it answers each back press with the
 * cancellation dialog. Loading shows a skeleton and Success shows the content, whose buttons and
 * link clicks call back into the view model. Each action seen is handled once and then reset
 * through consumeAction, so a recomposition does not repeat a navigation.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun NfcDataConfirmScreen(
    viewModel: NfcDataConfirmViewModel,
    backPressFlow: Flow<Unit>,
    sofortIdentNavController: SofortIdentNavController,
    toolbarController: ToolbarController,
    activeStepIndex: Int,
    progressStepsCount: Int
) {
    val context = LocalContext.current
    // Keyed on a constant, so this runs once when the screen enters composition. The collectLatest
    // call suspends for as long as the screen is composed, so any statement placed after it would
    // never run.
    LaunchedEffect(true) {
        viewModel.getEidNfcDataConfirm()
        toolbarController.setHomeAsUpEnabled(false)

        backPressFlow.collectLatest {
            sofortIdentNavController.showCancellationDialog()
        }
    }

    val uiState by viewModel.uiState.collectAsState()
    when (val state = uiState) {
        NfcDataConfirmViewModel.UiState.Loading -> {
            DefaultSkeleton()
        }
        is NfcDataConfirmViewModel.UiState.Success -> {
            // The secondary button opens the same cancellation dialog as a back press.
            NfcDataConfirmContent(
                state = state,
                progressStepsCount = progressStepsCount,
                activeStepIndex = activeStepIndex,
                onPrimaryButtonClick = { viewModel.confirmEidData() },
                onSecondaryButtonClick = { sofortIdentNavController.showCancellationDialog() },
                onTermsAndConditionLinkClick = { link -> viewModel.openDocument(link) }
            )
        }
        else -> {}
    }

    val action by viewModel.action.collectAsState()
    // Restarts whenever a different action value arrives.
    LaunchedEffect(action) {
        when (val currentAction = action) {
            is NfcDataConfirmViewModel.Action.Navigate -> {
                sofortIdentNavController.navigate((action as NfcDataConfirmViewModel.Action.Navigate).url)
            }
            is NfcDataConfirmViewModel.Action.OpenDocument -> {
                sofortIdentNavController.navigateToDocumentViewerScreen(currentAction.url, currentAction.title)
            }
            is NfcDataConfirmViewModel.Action.NavigateWithError -> navigateBasedOnError(
                sofortIdentNavController,
                currentAction.error,
                context
            )
            NfcDataConfirmViewModel.Action.Idle -> {}
        }
        // Sets Idle after every branch. That makes the effect run once more with Idle, and the
        // second consumeAction leaves an unchanged value, which the StateFlow does not emit again.
        viewModel.consumeAction()
    }
}
