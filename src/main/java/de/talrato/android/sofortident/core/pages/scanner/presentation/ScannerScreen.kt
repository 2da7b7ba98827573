/*
 * Compose screen that runs the scan step from ScanViewModel's state. When it enters composition it
 * asks the view model to start the scanner or check an existing result. The view model replies
 * with one-shot actions, which the screen carries out by launching ScannerContract, navigating or
 * routing errors, and then consumes. Results from the scanner activity flow back through
 * handleScanResult, and a full-screen looping animation shows while uiState.isLoading is true.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.talrato.android.sofortident.core.pages.eid.OnLifecycleEvent
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ScannerScreen(
    viewModel: ScanViewModel,
    navController: SofortIdentNavController,
    backPressFlow: Flow<Unit>,
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val action by viewModel.action.collectAsState()
    // The launcher is registered during composition, so it already exists when a StartScanner
    // action calls launch on it.
    val scannerActivityResult = rememberLauncherForActivityResult(
        ScannerContract(),
    ) { result -> viewModel.handleScanResult(result) }

    LaunchedEffect(true) {
        // Every back press pops to the root instead of going back one step; collectLatest keeps
        // collecting until the screen leaves composition.
        backPressFlow.collectLatest {
            navController.popUpToRoot()
        }
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> logLifeCycleState("ScannerScreen", LifecycleState.STARTED)
            else -> Unit
        }
    }

    // Keyed on action, so it restarts each time the action value changes; consumeAction runs after
    // every branch, including the null or unmatched else case.
    LaunchedEffect(action) {
        when (val currentAction = action) {
            is ScanViewModel.Action.ShowError -> navigateBasedOnError(
                navController,
                currentAction.error.getError(context),
                context,
            )

            is ScanViewModel.Action.Navigate -> {
                navController.popBackStack(inclusive = false)
                navController.navigate(currentAction.url)
            }

            is ScanViewModel.Action.StartScanner -> scannerActivityResult.launch(currentAction.mode)
            is ScanViewModel.Action.NavigateBack -> navController.popBackStack()
            else -> {}
        }
        viewModel.consumeAction()
    }

    // Runs once each time the screen enters composition, so the view model decides whether to
    // launch the scanner or check a result.
    LaunchedEffect(true) {
        viewModel.requestScannerOrCheckResult()
    }

    AnimatedVisibility(
        visible = uiState.isLoading,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.White),
                contentAlignment = Alignment.Center,
            ) {
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.animation_scanner_screen),
                )
                // IterateForever loops the animation for as long as the loading box is visible,
                // and ContentScale.None keeps it at its own size.
                LottieAnimation(
                    contentScale = ContentScale.None,
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                    restartOnPlay = true,
                )
            }
        },
    )
}
