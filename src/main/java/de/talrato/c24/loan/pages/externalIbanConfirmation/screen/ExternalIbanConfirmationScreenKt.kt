/*
 * Renders a confirmation step in which the user enters a hidden six-digit code, driven only by a
 * StateFlow of LoanExternalIbanConfirmationScreenUIState and reporting input through
 * ExternalIbanConfirmationActions. Every emitted state recomposes the screen: the pin, loading,
 * error and enabled flags feed the PinInput and the sticky footer, while typed digits, confirm,
 * back and cancel go to the callback. When an error text appears, its measured vertical position
 * is kept in remembered state and an effect scrolls the BaseScreen's scroll state to it.
 * DescriptionSection adds the static explanation above the input.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.commonUiCompose.components.buttons.HighlightedText
import de.talrato.c24.commonUiCompose.components.highlightedtext.TextPartsToHighlight
import de.talrato.c24.commonUiCompose.components.pinInput.generic.PinInput
import de.talrato.c24.commonUiCompose.components.pinInput.generic.PinInputFieldConfig
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.externalIbanConfirmation.viewmodel.ExternalIbanConfirmationActions
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds no state of its own beyond scroll and error position, so anything that must survive the
 * screen has to live in the flow's owner.
 */
@Composable
fun ExternalIbanConfirmationScreen(
    uiStateFlow: StateFlow<LoanExternalIbanConfirmationScreenUIState>,
    callback: ExternalIbanConfirmationActions,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so emissions are not read while the screen is below its
    // active state.
    val uiState by uiStateFlow.collectAsStateWithLifecycle()
    // Shared with BaseScreen so that the effect below can scroll the same container that shows the
    // content.
    val scrollState = rememberScrollState()
    // Holds the error Text's y offset within its parent in pixels, written during layout and read
    // by the effect; it starts at 0, so a scroll before the text is measured goes to the top.
    var errorTextHeight = remember { mutableIntStateOf(0) }
    // Scroll to the error text once it is shown
    LaunchedEffect(uiState.errorText) {
        // The effect restarts on every change of errorText, including a switch to a different
        // message; a change to null does nothing, so clearing the error leaves the scroll where it
        // is.
        if (uiState.errorText != null) {
            scrollState.animateScrollTo(errorTextHeight.intValue)
        }
    }
    // The footer's text button and the top back action both call onBackClicked, so cancel and back
    // take the same path.
    BaseScreen(
        title = stringResource(R.string.loan_external_iban_confirmation_title),
        onBackClicked = callback::onBackClicked,
        modifier = modifier,
        scrollState = scrollState,
        footer = {
            StickyButton(
                text = stringResource(R.string.loan_external_iban_confirmation_button_text),
                isLoading = uiState.isLoading,
                isEnabled = uiState.isConfirmButtonEnabled,
                onClick = callback::onConfirmClicked,
                showTextButton = true,
                textButtonOnClick = callback::onBackClicked,
                textButtonLabel = stringResource(R.string.loan_external_iban_confirmation_cancel_process_text),
            )
        },
        content = {
            DescriptionSection()
            Spacer(modifier = Modifier.height(16.dp))
            PinInput(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                config = PinInputFieldConfig(
                    pin = uiState.pin,
                    hasError = uiState.errorText != null,
                    isKeyBoardClosed = uiState.isLoading,
                    enabled = !uiState.isLoading,
                    hidden = true,
                    circleColor = AppTheme.colors.accent,
                    maxDigits = 6
                ),
                onPinChanged = callback::onIbanConfirmed
            )

            uiState.errorText?.let {
                // Only composed while errorText is non-null, the same condition that sets hasError
                // on the PinInput above.
                Text(
                    modifier = Modifier
                        .padding(AppTheme.dimensions.defaultPadding)
                        .align(Alignment.CenterHorizontally)
                        .onGloballyPositioned {
                            // The float offset is truncated, so a y of 412.7 is stored as 412.
                            errorTextHeight.intValue = it.positionInParent().y.toInt()
                        },
                    text = it,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.caption.copy(color = AppTheme.colors.error)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    )
}

/**
 * Stateless text block: two paragraphs, each with one resource substring drawn in the bold style.
 */
@Composable
fun DescriptionSection(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(AppTheme.dimensions.defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The highlight string is matched inside the paragraph text, so both resources must agree
        // for the bold part to show.
        HighlightedText(
            text = stringResource(R.string.loan_external_iban_confirmation_description_part_one),
            textPartsToHighlight = TextPartsToHighlight(listOf(stringResource(R.string.loan_external_iban_confirmation_description_highlight_one))),
            fontStyle = AppTheme.typography.bodyBold,
            textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.bodyText),
        )
        // Same 16 dp gap used between the sections of the main screen.
        Spacer(modifier = Modifier.height(16.dp))
        HighlightedText(
            text = stringResource(R.string.loan_external_iban_confirmation_description_part_two),
            textPartsToHighlight = TextPartsToHighlight(listOf(stringResource(R.string.loan_external_iban_confirmation_description_highlight_two))),
            fontStyle = AppTheme.typography.bodyBold,
            textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.bodyText),
        )
    }
}
