/*
 * Renders the header block of a PIN entry screen and a help button with Jetpack Compose.
 * HeaderContent stacks its parts top to bottom in one centred column: an optional step progress
 * bar, a title, a description, a masked PIN field built on OtpTextField, an optional retry count
 * and an optional button for switching PIN length. It keeps no state of its own. The PIN, error,
 * counter and length all come from the caller, and the toggle button only invokes a callback.
 * HelpButton is a separate button with an icon and a label whose left corners are rounded. A
 * preview renders each composable with sample values.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.annotation.DrawableRes

import de.talrato.android.sofortident.core.pages.phoneverification.presentation.OtpError
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.OtpTextField
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentFoam
import de.talrato.android.sofortident.core.theme.compose.SofortIdentRed
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.StepProgressState
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R

/**
 * The opt-in is needed because testTagsAsResourceId is experimental Compose UI API. Each optional
 * part is hidden by its neutral value: a null stepProgressState, a null error, a null
 * pinRetryCounter, or an empty togglePinLengthButtonText.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun HeaderContent(
    pin: String,
    headerTitle: String,
    headerText: String,
    modifier: Modifier = Modifier,
    stepProgressState: StepProgressState? = null,
    error: String? = null,
    defaultPinLength: Int = 6,
    togglePinLengthButtonText: String = "",
    titleTestTag: String = "title",
    descriptionTestTag: String = "description",
    errorTestTag: String? = "error",
    onTogglePinLengthButtonClick: () -> Unit = {},
    pinRetryCounter: Int? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Step Progress bar
        stepProgressState?.let {
            // This passes the smart-cast outer stepProgressState rather than it. When the state is
            // null the bar is skipped, but the 24dp spacer below still runs, so the title keeps
            // its top gap either way.
            StepProgressBar(
                state = stepProgressState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Header title
        Text(
            text = headerTitle,
            modifier = Modifier
                .semantics {
                    // Exposing the test tag as the Android resource id lets UI tests that query
                    // view ids find this Text. The same pair of settings is repeated in each
                    // tagged element.
                    testTagsAsResourceId = true
                    testTag = titleTestTag
                },
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Description
        Text(
            text = headerText,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .semantics {
                    testTagsAsResourceId = true
                    testTag = descriptionTestTag
                },
            style = MaterialTheme.typography.bodyLarge.copy(
                color = SofortIdentDarkGrey,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // PIN input field
        val otpError = error?.let {
            OtpError(
                message = error,
                color = SofortIdentRed,
            )
        }
        // hideChars masks the entered digits. otpCount comes from defaultPinLength, so the field
        // gets 6 cells by default, or 5 if the caller passes 5. A null errorTestTag falls back to
        // "error", which matches the default, so passing null and omitting the tag behave the
        // same.
        OtpTextField(
            otpText = pin,
            otpCount = defaultPinLength,
            error = otpError,
            errorAlign = TextAlign.Center,
            hideChars = true,
            errorTestTag = errorTestTag ?: "error"
        )

        // Remaining PIN attempts, shown only when the caller passes them.
        pinRetryCounter?.let {
            // The count is shown bare through toString, so 3 renders as "3" with no surrounding
            // words. The 8dp gap above it appears only when a count is given.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = it.toString(),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = SofortIdentDarkGrey,
                    textAlign = TextAlign.Center
                )
            )
        }

        // Switch to the other PIN length, shown only when the caller gives it a label.
        if (togglePinLengthButtonText.isNotEmpty()) {
            // The click only calls back. This composable never changes defaultPinLength itself, so
            // the caller must pass the new length for the field to change.
            TextButton(onClick = onTogglePinLengthButtonClick) {
                Text(
                    text = togglePinLengthButtonText,
                    color = SofortIdentCornflowerBlue,
                    fontSize = 16.sp,
                )
            }
        }
    }
}

@Preview
@Composable
internal fun HeaderContentPreview() {
    SofortIdentTheme {
        // togglePinLengthButtonText is omitted here, so its empty default hides the toggle button.
        // The preview also shows four characters entered against a length of 6.
        HeaderContent(
            pin = "1234",
            headerTitle = "Header Title",
            headerText = "Header Text",
            stepProgressState = rememberStepProgressState(3, 1),
            error = "Error",
            defaultPinLength = 6,
            titleTestTag = "title",
            descriptionTestTag = "description",
            errorTestTag = "error",
            onTogglePinLengthButtonClick = {},
            pinRetryCounter = 3
        )
    }
}

/**
 * Only the start corners are rounded, with a 20dp radius, while the end corners stay square. The
 * icon has a null contentDescription, so accessibility services announce only the text label.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun HelpButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int = R.drawable.ic_circle_question,
    testTag: String = "buttonEidHelpTestTag",
    onClick: () -> Unit = {}
) {
    Button(
        onClick = onClick,
        modifier = modifier.semantics {
            testTagsAsResourceId = true
            // The this qualifier selects the semantics property, because the testTag parameter
            // shadows it; a plain testTag would refer to the read-only parameter.
            this.testTag = testTag
        },
        shape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
            bottomStart = 20.dp
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = SofortIdentFoam
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 1.dp,
            pressedElevation = 2.dp,
            focusedElevation = 2.dp
        ),
        contentPadding = PaddingValues(12.dp)
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SofortIdentCornflowerBlue
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = SofortIdentCornflowerBlue,
            fontSize = 16.sp,
        )
    }
}

@Preview
@Composable
internal fun HelpButtonPreview() {
    // This preview relies on the default icon and test tag. Unlike HeaderContentPreview it is not
    // wrapped in SofortIdentTheme.
    HelpButton(
        text = "Hilfe",
    )
}
