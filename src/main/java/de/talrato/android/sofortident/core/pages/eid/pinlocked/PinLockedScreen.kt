/*
 * Shows the PIN-locked page from the view model's state and turns the one-shot actions it
 * publishes into navigation. Both buttons call into the view model, which cancels the case in the
 * background and then sets an action. On the next recomposition this composable ends the case,
 * opening a store page first for the app-redirect action, and clears the action.
 */
package de.talrato.android.sofortident.core.pages.eid.pinlocked

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.talrato.android.sofortident.core.pages.eid.pinlocked.PinLockedViewModel.Companion.Action
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState

@Composable
internal fun PinLockedScreen(
    viewModel: PinLockedViewModel,
    sofortIdentNavController: SofortIdentNavController,
    toolbarController: ToolbarController
) {

    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so an action set in the background
    // is handled after returning.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // A Unit key makes each of these effects run once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { logLifeCycleState("EidPinLockedScreen", LifecycleState.STARTED) }

    LaunchedEffect(Unit) { toolbarController.setHomeAsUpEnabled(false) }

    when {
        // Only navigateToAusweisApp2 sets this flag, so the spinner replaces the whole content;
        // the CTA flag set by the abort path is not read here.
        uiState.isOverlayProgressDisplayed ->
            LoadingUi(modifier = Modifier.fillMaxSize())

        else ->
            PinLockedContent(
                onAusweisAppButtonClick = viewModel::navigateToAusweisApp2,
                onAbortButtonClick = viewModel::cancelIdentCase
            )
    }

    // Actions are handled in the composable body itself; consumeAction resets the action to null,
    // so the next recomposition takes the null branch instead of repeating the navigation.
    when (uiState.action) {
        Action.CancelIdentCase -> {
            sofortIdentNavController.terminateCase(null)
            viewModel.consumeAction()
        }
        // The store page is opened before the case ends; here the action is consumed before
        // terminateCase, the reverse of the cancel branch.
        Action.NavigateToAusweisApp2 -> {
            redirectToAusweisApp2(context)
            viewModel.consumeAction()
            sofortIdentNavController.terminateCase(null)
        }

        null -> {
            // no action for a state
        }
    }
}

/**
 * The market: URI is tried first; if no activity handles it, ActivityNotFoundException triggers a
 * second attempt with the https store link.
 */
fun redirectToAusweisApp2(context: Context) =
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.governikus.ausweisapp2")
            )
        )
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.governikus.ausweisapp2")
            )
        )
    }
