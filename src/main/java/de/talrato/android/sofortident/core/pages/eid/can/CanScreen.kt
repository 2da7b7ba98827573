/*
 * Shows the screen where the user types the card's CAN. It connects CanViewModel's state and
 * one-shot actions to navigation, and draws the layout from that state. CanScreen collects
 * uiState, hands each pending action to the navigation controller or a caller callback, and then
 * calls consumeAction. User input goes back to the view model through the lambdas it passes to
 * CanScreenContent. CanScreenContent is a ConstraintLayout stacked from the bottom up: footer,
 * cancel link, keyboard, and a scrollable header that fills whatever height is left.
 */
package de.talrato.android.sofortident.core.pages.eid.can

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.eid.pin.presentation.HeaderContent
import de.talrato.android.sofortident.core.pages.eid.pin.presentation.PinKeyboard
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.ImpressumText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressState
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.modifiers.addScrollShadow
import de.talrato.android.sofortident.sdk.R

/**
 * Stateful entry point. Its callback parameters default to no-ops, so a caller that leaves out
 * onCanHelpButtonClick or onCanSubmitted gets no reaction to those actions, although the actions
 * are still consumed.
 */
@Composable
fun CanScreen(
    viewModel: CanViewModel,
    sofortIdentNavController: SofortIdentNavController,
    onCanHelpButtonClick: () -> Unit = {},
    stepProgressState: StepProgressState? = null,
    onCanSubmitted: () -> Unit = {},
) {
    // Keyed on Unit, so the STARTED log runs once when the screen enters composition and not on
    // each recomposition.
    LaunchedEffect(Unit) {
        logLifeCycleState("EidCanScreen", LifecycleState.STARTED)
    }

    val uiState by viewModel.uiState.collectAsState()
    val action = uiState.action

    // The effect restarts only when the action value changes, so an equal action emitted twice in
    // a row would not fire again unless consumeAction changes the state in between.
    LaunchedEffect(action) {
        when (action) {
            is CanViewModel.Action.ShowCancelDialog -> {
                sofortIdentNavController.showCancellationDialog()
            }

            is CanViewModel.Action.NavigateToCanHelp -> {
                onCanHelpButtonClick()
            }

            is CanViewModel.Action.OpenImpressumLink -> {
                sofortIdentNavController.navigateToWebViewScreen(action.link, true)
            }

            CanViewModel.Action.TriggerCanSubmittedEvent -> {
                onCanSubmitted()
            }

            // No pending action. consumeAction below still runs on this path.
            null -> {
                // do nothing
            }
        }

        // Runs after every branch so each handled action goes back to the view model once its side
        // effect has been triggered.
        viewModel.consumeAction()
    }

    // The content takes PIN-named parameters, and each is routed to the CAN-specific view model
    // method. stepProgressState is passed by position, which relies on it being the second
    // parameter.
    CanScreenContent(
        uiState = uiState,
        stepProgressState,
        navigateToCancelDialog = { viewModel.navigateToCancelDialog() },
        appendToCurrentPin = { viewModel.appendToCurrentCan(it) },
        deleteLastPinDigit = { viewModel.deleteLastCanDigit() },
        proceed = { viewModel.proceed() },
        onHelpButtonClick = { viewModel.navigateToCanInfo() },
    )
}

/**
 * Stateless layout. Everything it shows comes from uiState, and every user event leaves through
 * one of the lambdas.
 */
@Composable
internal fun CanScreenContent(
    uiState: CanViewModel.UiState,
    stepProgressState: StepProgressState? = null,
    navigateToCancelDialog: () -> Unit,
    appendToCurrentPin: (digit: Int) -> Unit,
    deleteLastPinDigit: () -> Unit,
    proceed: () -> Unit,
    onHelpButtonClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                testTag = "pageEidCanEnter"
            }
    ) {
        val (footer, cancelButton, keyboard, title) = createRefs()
        val scrollState = rememberScrollState()

        // Scrollable header area above the keyboard
        Column(
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // The header is bounded by the parent's top and the keyboard's top, and
                    // fillToConstraints gives it exactly the height the keyboard leaves.
                    // verticalScroll lets longer content scroll inside that space.
                    bottom.linkTo(keyboard.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header reuses the PIN header with the CAN digits and texts. uiState.error holds
            // a string resource id, and null means no error is shown.
            HeaderContent(
                pin = uiState.can,
                headerTitle = stringResource(R.string.sofortident_card_can_input),
                headerText = stringResource(R.string.sofortident_text_enter_id_can),
                modifier = Modifier,
                stepProgressState = stepProgressState,
                error = uiState.error?.let { stringResource(it) },
                6,
                titleTestTag = "labelTitle",
                descriptionTestTag = "labelDetails",
                errorTestTag = "labelEidCanError",
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(R.string.sofortident_card_can_help),
                color = SofortIdentBlue,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                modifier = Modifier
                    .semantics {
                        testTag = "linkEidCanHelp"
                    }
                    .padding(top = 36.dp, bottom = 12.dp)
                    .clickable { onHelpButtonClick() },
            )
        }

        // The keyboard sizes to its own content and sits directly above the cancel link. Its
        // scroll shadow is driven by the header's scrollState, which ties it to how far the header
        // is scrolled.
        PinKeyboard(
            onNumberClick = appendToCurrentPin,
            onBackspaceClick = deleteLastPinDigit,
            onProceedClick = proceed,
            showBackspaceButton = uiState.showBackspaceButton,
            showProceedButton = uiState.showProceedButton,
            modifier = Modifier
                .constrainAs(keyboard) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(cancelButton.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .addScrollShadow(scrollState),
        )

        // No width constraint is set, so the link wraps its text and is centered between the
        // parent edges, resting on top of the footer.
        Text(
            stringResource(R.string.sofortident_text_abbrechen),
            Modifier
                .constrainAs(cancelButton) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(footer.top)
                    height = Dimension.wrapContent
                }
                .padding(bottom = 16.dp)
                .clickable { navigateToCancelDialog() },
            color = SofortIdentBlue, fontSize = 16.sp, textAlign = TextAlign.Center, lineHeight = 24.sp
        )

        // Pinned to the parent's bottom edge, so its height fixes where everything above it is
        // placed.
        Column(
            modifier = Modifier.constrainAs(footer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        ) {
            HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.sofortident_color_dcdcdc))
            ImpressumText()
        }
    }
}

/**
 * Renders only the theme wrapper with no screen content inside it.
 */
@Preview
@Composable
fun CanScreenPreview() {
    SofortIdentTheme {

    }
}
