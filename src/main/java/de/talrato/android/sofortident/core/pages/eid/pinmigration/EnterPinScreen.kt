/*
 * Draws a PIN entry screen whose state is held by the caller: the digits, the error and the flags
 * arrive as parameters, and every tap leaves through a callback. A ConstraintLayout stacks its
 * parts from the bottom up: a footer with the imprint text, a cancel link, the number keyboard,
 * and a scrollable area holding the progress bar, title, description, PIN field, an optional link
 * and a help button. Digits enter only through the keyboard's callbacks, so the field changes only
 * once the caller passes in a new pin. The scroll area and the keyboard share one scroll state,
 * which lets the keyboard draw a shadow over the scrolled content.
 */
package de.talrato.android.sofortident.core.pages.eid.pinmigration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.eid.pin.presentation.HelpButton
import de.talrato.android.sofortident.core.pages.eid.pin.presentation.PinKeyboard
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.OtpError
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.OtpTextField
import de.talrato.android.sofortident.core.theme.compose.ImpressumText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentRed
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.StepProgressState
import de.talrato.android.sofortident.core.theme.compose.modifiers.addScrollShadow
import de.talrato.android.sofortident.sdk.R

/**
 * Renders one frame from the given values and keeps no PIN state of its own. defaultPinLength sets
 * how many cells the field shows, and a non-null error is drawn in red under it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongParameterList")
fun EnterPinScreen(
    title: String,
    description: String,
    defaultPinLength: Int,
    pin: String,
    error: String?,
    pinRetryCounter: Int?,
    modifier: Modifier = Modifier,
    showBackspaceButton: Boolean = true,
    stepProgressState: StepProgressState? = null,
    showHelpButton: Boolean = true,
    showProceedButton: Boolean = true,
    showTransportPinNavigationLink: Boolean = false,
    // offers switching to the other PIN length
    togglePinText: String = stringResource(
        if (defaultPinLength == 6) {
            // A length of 6 picks the five-digit label.
            R.string.sofortident_i_have_5_digits_pin
        } else {
            // Any length other than 6, for example 5, picks the six-digit label.
            R.string.sofortident_i_have_6_digits_pin
        },
    ),
    screenTestTag: String = "enterPinScreen",
    titleTestTag: String = "title",
    descriptionTestTag: String = "description",
    errorTestTag: String = "error",
    toggleButtonTestTag: String = "buttonToggle",
    buttonEidHelpTestTag: String = "buttonEidHelp",
    onImpressumButtonClick: () -> Unit = {},
    onCancelButtonClick: () -> Unit = {},
    togglePinLength: () -> Unit = {},
    appendToCurrentPin: (Int) -> Unit = {},
    deleteLastPinDigit: () -> Unit = {},
    onProceedButtonClick: () -> Unit = {},
    onHelpButtonClick: () -> Unit = {},
    onTransportPinNavigateClick: () -> Unit = {},
) {
    // Holds the test tag for the whole screen. testTagsAsResourceId exposes the tags as resource
    // IDs so UI automation tools can find the views.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .semantics {
                testTagsAsResourceId = true
                testTag = screenTestTag
            },
    ) {
        // These references tie the constrainAs blocks below to each other. The content block is
        // anchored to the keyboard's top, and the keyboard is anchored to the cancel button's top.
        val (
            footer,
            cancelButton,
            keyboard,
            content,
            helpButton,
        ) = createRefs()
        // Shared by the scrolling column and the keyboard's scroll shadow, so both observe the
        // same scroll position.
        val scrollState = rememberScrollState()

        // Spans from the top of the screen down to the keyboard. With fillToConstraints it gets
        // exactly the space left above the keyboard and scrolls whatever does not fit.
        Column(
            modifier = Modifier
                .constrainAs(content) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(keyboard.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The progress bar is drawn only when a state is given. The preview passes none.
                if (stepProgressState != null) {
                    StepProgressBar(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        stepProgressState,
                    )
                }
                Spacer(Modifier.height(24.dp))
                // The title is tagged with titleTestTag so tests can find it.
                Text(
                    text = title,
                    modifier = Modifier.semantics {
                        testTagsAsResourceId = true
                        testTag = titleTestTag
                    },
                    style = MaterialTheme.typography.headlineMedium,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .semantics {
                            testTagsAsResourceId = true
                            testTag = descriptionTestTag
                        },
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = SofortIdentDarkGrey,
                        textAlign = TextAlign.Center,
                    ),
                )
                Spacer(Modifier.height(24.dp))
                // The change callback does nothing, so typing into this field has no effect. The
                // shown pin changes only when the caller recomposes with a new value built from
                // the keyboard callbacks.
                OtpTextField(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    pin,
                    defaultPinLength,
                    { _, _ -> },
                    error?.let { OtpError(it, SofortIdentRed) },
                    TextAlign.Center,
                    8.dp,
                    false,
                    true,
                    testTag = "pinTextField",
                    errorTestTag = errorTestTag,
                )
                Spacer(Modifier.height(8.dp))
            }

            // When shown, this link displays togglePinText but calls onTransportPinNavigateClick
            // when tapped. It is tagged with toggleButtonTestTag.
            if (showTransportPinNavigationLink) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    TextButton(
                        onClick = { onTransportPinNavigateClick() },
                        modifier = Modifier.semantics {
                            testTagsAsResourceId = true
                            testTag = toggleButtonTestTag
                        },
                    ) {
                        Text(
                            text = togglePinText,
                            modifier = Modifier,
                            color = SofortIdentBlue,
                            lineHeight = 24.sp,
                            style = TextStyle(fontSize = 16.sp),
                        )
                    }
                }
            }

            // Weighted filler placed between the PIN area and the help button. It can only use
            // height that the scrolling column's constraints leave free.
            Spacer(
                Modifier
                    .fillMaxHeight()
                    .weight(1f),
            )

            // The help button is aligned to the end edge, directly above the keyboard.
            if (showHelpButton) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 2.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    HelpButton(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(R.string.sofortident_text_help),
                        testTag = buttonEidHelpTestTag,
                        onClick = onHelpButtonClick,
                    )
                }
            }
        }

        // Keyboard taps are handed straight to the caller's lambdas: a digit goes to
        // appendToCurrentPin, and backspace goes to deleteLastPinDigit.
        PinKeyboard(
            modifier = Modifier
                .constrainAs(keyboard) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Sits directly on the cancel button, which sits on the footer. This keeps the
                    // keyboard above both at every screen height.
                    bottom.linkTo(cancelButton.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .addScrollShadow(scrollState),
            onNumberClick = appendToCurrentPin,
            onProceedClick = onProceedButtonClick,
            onBackspaceClick = deleteLastPinDigit,
            showBackspaceButton = showBackspaceButton,
            showProceedButton = showProceedButton,
        )

        // Cancel is plain clickable text rather than a button. Its hard-coded tag "buttonCancel"
        // cannot be changed by callers.
        Text(
            text = stringResource(R.string.sofortident_text_abbrechen),
            modifier = Modifier
                .constrainAs(cancelButton) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(footer.top)
                    height = Dimension.wrapContent
                }
                .padding(bottom = 16.dp)
                .semantics {
                    // The tag is applied after the padding, and so is the click handler. The 16 dp
                    // gap below the text is therefore outside the tagged, tappable area.
                    testTagsAsResourceId = true
                    testTag = "buttonCancel"
                }
                .clickable { onCancelButtonClick() },
            color = SofortIdentBlue,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        // The footer is pinned to the parent's bottom edge. Everything else in the layout is
        // stacked above it.
        Column(
            modifier = Modifier.constrainAs(footer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
        ) {
            HorizontalDivider(
                thickness = 1.dp,
                color = colorResource(R.color.sofortident_color_dcdcdc),
            )
            // The imprint text is drawn here with its own behaviour. onImpressumButtonClick is not
            // passed to it.
            ImpressumText()
        }
    }
}

/**
 * Design-time preview with empty texts, no error and a length of 6. The toggle label therefore
 * resolves to the five-digit text.
 */
@Preview
@Composable
fun EnterPinScreenPreview() {
    // Wraps the screen in the app theme so that the MaterialTheme typography used by the title and
    // description resolves.
    SofortIdentTheme {
        EnterPinScreen(
            title = "",
            description = "",
            defaultPinLength = 6,
            pin = "",
            error = null,
            pinRetryCounter = null,
        )
    }
}
