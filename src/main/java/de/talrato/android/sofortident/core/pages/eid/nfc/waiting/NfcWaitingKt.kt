/*
 * Shows a waiting screen while a card is read over NFC. It stacks a step progress bar, a title, a
 * description, a spinner, a cancel button, a divider and the legal notice text in a column that
 * can scroll. Two local flags start false. A one-time effect sets them true after the first
 * composition, so the title and the spinner animate in instead of simply appearing. The caller
 * supplies the step count, the active step index and the cancel handler; the screen keeps no other
 * state.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.waiting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.ImpressumText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R

/**
 * Starts fully transparent, waits 200 ms and then fades over 400 ms, so the spinner is fully shown
 * 600 ms after showScanLoading becomes true.
 */
private val scanIconEnterAnimation = fadeIn(
    animationSpec = tween(durationMillis = 400, delayMillis = 200),
    initialAlpha = 0f,
)

/**
 * Uses the default fade-out, which plays only if showScanLoading goes back to false; nothing in
 * this file does that.
 */
private val scanIconExitAnimation = fadeOut()

@Composable
fun NfcWaitingForCard(
    progressStepsCount: Int,
    activeStepIndex: Int,
    onCancelButtonClick: () -> Unit = {},
) {
    // Both flags start false so that AnimatedVisibility has a change from hidden to visible to
    // animate; starting them true would show the content without any enter transition.
    var showTitle by remember { mutableStateOf(false) }
    var showScanLoading by remember { mutableStateOf(false) }

    // The constant key makes this block run once, when the composable enters composition, and not
    // again on recomposition; it turns both flags on together.
    LaunchedEffect(true) {
        showTitle = true
        showScanLoading = true
    }

    Column(
        Modifier
            .semantics { testTag = "nfcWaitingForCardContainer" }
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StepProgressBar(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            state = rememberStepProgressState(
                stepsCount = progressStepsCount,
                activeStepIndex = activeStepIndex,
            ),
        )

        // No enter or exit transition is given, so the title uses the default AnimatedVisibility
        // transition, unlike the spinner below.
        AnimatedVisibility(
            visible = showTitle,
            content = {
                Text(
                    text = stringResource(R.string.sofortident_eid_nfc_looking_for_card_title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.headlineSmall,
                )
            },
        )

        // The description has no animation, so it shows from the first frame as centred dark grey
        // text while the title is still fading in.
        Text(
            text = stringResource(R.string.sofortident_eid_nfc_looking_for_card_description),
            modifier = Modifier
                .semantics { testTag = "message" }
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = SofortIdentDarkGrey,
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(Modifier.weight(1f))

        AnimatedVisibility(
            visible = showScanLoading,
            enter = scanIconEnterAnimation,
            exit = scanIconExitAnimation,
        ) {
            CircularProgressIndicator()
        }

        Spacer(Modifier.weight(1f))

        // The default empty lambda makes the button do nothing when no handler is passed, as in
        // the preview.
        Button(
            onClick = { onCancelButtonClick() },
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, bottom = 24.dp, end = 0.dp)
                .semantics { testTag = "buttonCancel" },
        ) {
            Text(text = stringResource(id = R.string.sofortident_cancel))
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.sofortident_color_dcdcdc),
        )

        ImpressumText()
    }
}

/**
 * Renders the screen inside the app theme with five steps and index 3 active; cancel keeps its
 * default no-op handler.
 */
@Preview
@Composable
fun NfcWaitingForCardPreview() {
    SofortIdentTheme {
        NfcWaitingForCard(
            progressStepsCount = 5,
            activeStepIndex = 3,
        )
    }
}
