/*
 * Shows the ident flow's error page and passes its button and back-press events to
 * GenericErrorViewModel. GenericErrorScreen collects the view model's UI state and hands it the
 * error. It reacts to each emitted Action by calling the nav controller, then consuming the
 * action. GenericErrorContent draws either a maintenance layout for code 403 or the general error
 * layout, both above a footer. The nullable extension helpers fall back to string resources when
 * the error or its fields are null, so every screen here also renders with no error at all.
 */
package de.talrato.android.sofortident.core.pages.genericError.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import de.talrato.android.sofortident.core.pages.eid.OnLifecycleEvent
import de.talrato.android.sofortident.core.pages.genericError.api.model.ErrorActionNetworkModel
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * A stateless layout. The footer button texts come from the error, and the secondary text is null
 * when the error has no secondary action title.
 */
@Composable
fun GenericErrorContent(
    error: BasicAppError.AppApiError? = null,
    isLoading: Boolean = false,
    onPrimaryButtonClick: (() -> Unit)? = {},
    onSecondaryButtonClick: (() -> Unit)? = {},
) {
    Scaffold(
        bottomBar = {
            Footer(
                primaryButtonText = error.evaluatePrimaryButtonTitle(),
                secondaryButtonText = error.evaluateSecondaryButtonTitleOrNull(),
                isLoading = isLoading,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
            )
        }
    ) { paddingValues ->

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Only code 403 picks the maintenance layout. A null error, or any other code such as
            // the preview's 404, falls through to ErrorContent.
            when {
                // Code 403 is shown as the maintenance page
                error != null && error.code == 403 -> MaintenanceErrorContent(
                    error = error,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center)
                )

                else -> ErrorContent(error = error, modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Wires the content to the view model and navigation. Every user or back-press event goes through
 * viewModel.handleErrorAction or failIdentCase. Navigation happens only in the action effect
 * below.
 */
@Composable
fun GenericErrorScreen(
    backPressFlow: Flow<Unit>,
    error: BasicAppError.AppApiError? = null,
    viewModel: GenericErrorViewModel,
    navController: SofortIdentNavController,
) {
    val uiState = viewModel.uiState.collectAsState()
    val action = uiState.value.action

    // A system back press runs the error's primary action. Unlike the primary button, a null error
    // here passes null to handleErrorAction instead of calling failIdentCase.
    LaunchedEffect(Unit) {
        backPressFlow.collectLatest {
            viewModel.handleErrorAction(error?.primaryAction)
        }
    }

    // This is keyed on Unit, so the view model receives the error once after the first
    // composition. A later change of the error parameter is not pushed to it again.
    LaunchedEffect(Unit) {
        viewModel.error = error
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                logLifeCycleState("GenericErrorScreen", LifecycleState.STARTED)
            }

            else -> {}
        }
    }

    // This is keyed on the current action, so it reruns each time the state's action changes. That
    // includes the first pass with whatever action is present when the screen starts.
    LaunchedEffect(action) {
        when (action) {
            is GenericErrorViewModel.Action.NavigateFromPluginToLink -> navController.terminateCase(
                action.link
            )

            is GenericErrorViewModel.Action.ShowCancelDialog -> navController.showCancellationDialog()
            is GenericErrorViewModel.Action.PopBackstack -> navController.popBackStack()
            else -> {}
        }
        // This runs after every pass, including the else branch, so the view model is told the
        // action was seen even when no navigation followed.
        viewModel.consumeAction()
    }

    // Previews start visible so the content is rendered without the enter animation
    val isPreview = LocalInspectionMode.current
    // Outside previews this starts false, and the effect below flips it to true after the first
    // composition. The change from false to true is what lets AnimatedVisibility play the enter
    // transition.
    var show by remember { mutableStateOf(isPreview) }

    LaunchedEffect(Unit) {
        show = true
    }
    // The enter slide starts one eighth of the content height lower. For example, 800 px of
    // content starts 100 px down and eases up while fading in over 450 ms.
    AnimatedVisibility(
        visible = show,
        enter = fadeIn() + slideInVertically(
            initialOffsetY = { it / 8 },
            animationSpec = tween(
                durationMillis = 450,
                easing = LinearOutSlowInEasing,
            )
        ),
        exit = fadeOut(),
    ) {
        GenericErrorContent(
            error = error,
            isLoading = uiState.value.isLoading,
            onPrimaryButtonClick = {
                logCrashReportingMessage("approve button click")
                if (error == null) {
                    // With no error there is no primary action to run, so the primary button fails
                    // the ident case instead.
                    viewModel.failIdentCase()
                } else {
                    viewModel.handleErrorAction(error.primaryAction)
                }
            },
            onSecondaryButtonClick = {
                logCrashReportingMessage("decline button click")
                viewModel.handleErrorAction(error?.secondaryAction)
            }
        )
    }

}

/**
 * The sample error uses code 404, so the preview shows the general error layout rather than the
 * maintenance page.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
fun GenericErrorScreenPreview(
    error: BasicAppError.AppApiError? = BasicAppError.AppApiError(
        "SofortIdent befindet sich aktuell in Wartung!",
        "Wir stehen Ihnen bald wieder zur Verfügung",
        null,
        ErrorActionNetworkModel(
            "anderes Verfahren wählen",
            "sdsdfdfd",
            "NAVIGATE"
        ),
        null,
        404,
    )
) {
    SofortIdentTheme {
        SofortIdentBackground {
            GenericErrorContent(
                error = error,
            )
        }
    }
}

/**
 * Falls back to the default subtitle resource when either the error or its description is null.
 */
@Composable
fun BasicAppError.AppApiError?.evaluateErrorDescription(): String {
    return (this)?.description ?: stringResource(R.string.sofortident_generic_error_default_subtitle)
}

@Composable
fun BasicAppError.AppApiError?.evaluateErrorTitle(): String {
    return (this)?.title ?: stringResource(R.string.sofortident_generic_error_default_title)
}

@Composable
fun BasicAppError.AppApiError?.evaluatePrimaryButtonTitle(): String {
    return (this)?.primaryAction?.title
        ?: stringResource(R.string.sofortident_generic_error_default_button)
}

/**
 * There is no default text here, so a missing error or secondary action yields null.
 */
@Composable
fun BasicAppError.AppApiError?.evaluateSecondaryButtonTitleOrNull(): String? {
    return (this)?.secondaryAction?.title
}

/** Plain-function forms of the evaluateErrorDescription / evaluateErrorTitle extensions. */
@Composable
@JvmName("evaluateErrorDescriptionOf")
fun evaluateErrorDescription(error: BasicAppError.AppApiError?): String = error.evaluateErrorDescription()

/**
 * The JvmName is needed because this function and the extension on a nullable receiver would
 * otherwise compile to the same JVM signature.
 */
@Composable
@JvmName("evaluateErrorTitleOf")
fun evaluateErrorTitle(error: BasicAppError.AppApiError?): String = error.evaluateErrorTitle()
