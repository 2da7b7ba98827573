/*
 * Shows the reference payment step and ties it to its view model, navigation controller and
 * fragment. It reads the view model's UI state and pending action as Compose state. The UI state
 * picks which content is drawn: a skeleton while loading, the payment flow, or the confirmation.
 * Each pending action is turned into one navigation call and then reported back as consumed. Back
 * presses pause the payment confirmation and open a cancel dialog, and a "CancelDialog" fragment
 * result resumes it.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment

import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel.Action
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel.State
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun ReferencePaymentScreen(
    fragment: Fragment,
    viewModel: ReferencePaymentViewModel,
    navController: SofortIdentNavController,
    finTecDelegate: SofortIdentFinTecDelegate,
    backPressFlow: Flow<Unit>,
) {
    // View Model states
    val uiState by viewModel.uiState.collectAsState()
    // Actions arrive as state, not as events, so an action stays in place across recompositions
    // until the view model is told it was consumed.
    val actions by viewModel.actions.collectAsState()

    // Keyed on Unit, so this runs once while the screen stays in composition. collectLatest
    // suspends for that whole time, and it cancels an unfinished handler when a newer back press
    // arrives.
    LaunchedEffect(Unit) {
        logLifeCycleState("ReferencePaymentScreen", LifecycleState.STARTED)

        backPressFlow.collectLatest {
            // Pausing happens before the dialog is shown, so confirmation is held while the user
            // decides.
            viewModel.pausePaymentConfirmation()
            navController.showCancellationOnBackDialog(fragment)
        }
    }

    // events
    val lifecycleOwner = LocalLifecycleOwner.current
    // This is a separate effect because the collector above never returns, so code after it in
    // that effect would never run.
    LaunchedEffect(Unit) {
        viewModel.initiatePayment()
        // The listener is tied to lifecycleOwner, so it stops receiving results once that owner is
        // destroyed. The bundle is ignored: any result under this key resumes confirmation.
        fragment.childFragmentManager.setFragmentResultListener(
            "CancelDialog",
            lifecycleOwner
        ) { key, bundle ->
            when (key) {
                "CancelDialog" -> viewModel.resumePaymentConfirmation()
            }
        }
    }

    // Called on every recomposition with the current action.
    HandleViewModelActions(
        action = actions,
        navController = navController,
        onConsumed = viewModel::consumeAction
    )

    // Any UI state other than the three handled here draws nothing inside the Scaffold.
    Scaffold { paddingValues ->
        when (val readyState = uiState) {
            is State.Loading -> {
                DefaultSkeleton(Modifier.fillMaxSize())
            }

            is State.PaymentProcessState -> {
                ReferencePaymentContent(
                    uiState = readyState,
                    finTecDelegate = finTecDelegate,
                    modifier = Modifier,
                    onCancelClicked = viewModel::cancelCase,
                    onPaymentStatusChanged = viewModel::onPaymentStatusChanged,
                    onInfoClicked = viewModel::expandInfoCard,
                    onProceedClicked = viewModel::showPayment
                )
            }

            is State.PaymentConfirmationState -> {
                PaymentConfirmationContent(
                    uiState = readyState,
                    onAnimationCompleted = viewModel::proceedToNextPage,
                    onCancelButtonClick = viewModel::cancelIdentCase,
                )
            }

            else -> {
            }
        }
    }
}

/**
 * Maps one pending action to a single navigation call. Each navigation runs in a SideEffect, which
 * executes after the composition is applied. onConsumed follows in the same block, so the view
 * model learns the action was handled.
 */
@Composable
private fun HandleViewModelActions(
    action: Action,
    navController: SofortIdentNavController,
    onConsumed: () -> Unit,
) {
    // Read here because composition locals can only be read in composable scope, not inside the
    // SideEffect lambda.
    val context = LocalContext.current
    when (action) {
        is Action.NavigateWithError -> SideEffect {
            navController.navigateBasedOnError(action.error, context)
            onConsumed()
        }
        is Action.OpenExternalLink -> SideEffect {
            navController.navigateToWebViewScreen(action.link, isExternal = true)
            onConsumed()
        }
        is Action.NavigateWithLink -> SideEffect {
            navController.navigate(action.link, clearStack = true)
            onConsumed()
        }
        is Action.NavigateToCancelDialog -> SideEffect {
            navController.showCancellationDialog()
            onConsumed()
        }
        is Action.Idle -> {
            // No action needed
        }
        else -> {
        }
    }
}

// building skeleton screen
@Composable
fun ReferencePaymentSkeleton() {
    TODO("Not yet implemented")
}
