/*
 * Shows the ID scan entry step as a composable. On first composition it logs the start, asks the
 * view model to load the entry data and sends back presses to the cancellation dialog. The screen
 * state picks between a loading skeleton and the entry content, whose buttons go to the ID photo
 * scan or open the cancellation dialog. Actions from the view model are handled in a separate
 * effect and then passed to consumeAction.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryViewModel.Companion.Action
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryViewModel.Companion.UiState
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.c24.signup.composables.promocodeBottomSheet.collectFlow
import kotlinx.coroutines.flow.Flow

@Composable
fun IdScanEntryScreen(
    viewModel: IdScanEntryViewModel,
    progressStepsCount: Int,
    activeStepIndex: Int,
    backPressEventFlow: Flow<Unit>,
    sofortIdentNavController: SofortIdentNavController,
) {
    val context = LocalContext.current
    // Keyed on Unit, so logging, loading and back-press collection start once per entry into
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        logLifeCycleState("EidScannerEntryScreen", LifecycleState.STARTED)
        viewModel.getIdScanEntry()
        collectFlow(backPressEventFlow) {
            sofortIdentNavController.showCancellationDialog()
        }
    }

    val screenState: UiState by viewModel.uiState.collectAsState()
    val actionState: Action by viewModel.action.collectAsState()
    // Binding to a local val lets the Success branch smart-cast; any other state renders nothing.
    when (val state = screenState) {
        UiState.Loading -> DefaultSkeleton()
        is UiState.Success -> {
            IdScanEntryContent(
                state = state,
                progressStepsCount = progressStepsCount,
                activeStepIndex = activeStepIndex,
                onPrimaryButtonClick = {
                    sofortIdentNavController.navigateToEidIdPhotoScanScreen()
                },
                onSecondaryButtonClick = {
                    sofortIdentNavController.showCancellationDialog()
                },
            )
        }

        else -> {}
    }
    // Re-runs each time the action value changes. The explicit cast below is needed because a
    // delegated property cannot be smart-cast.
    LaunchedEffect(actionState) {
        if (actionState !is Action.Idle) {
             when(actionState){
                 is Action.NavigateWithError -> navigateBasedOnError(
                     navController = sofortIdentNavController,
                     error = (actionState as Action.NavigateWithError).error,
                     context = context
                 )
                 else -> {}
             }
        }
        // Reached for every action, Idle included, after any navigation call returns.
        viewModel.consumeAction()
    }
}
