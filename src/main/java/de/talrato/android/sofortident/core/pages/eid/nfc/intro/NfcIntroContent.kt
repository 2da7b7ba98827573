/*
 * Builds the NFC scan introduction screen as a vertically scrollable column holding a step
 * progress bar, a centered description text, a looping Lottie animation and a footer with start
 * and cancel buttons. The caller supplies the step count and active index, which feed the progress
 * bar, and two click callbacks, which reach the footer's primary and secondary buttons. A local
 * boolean state is set to true once after first composition to drive an AnimatedVisibility. Test
 * tags on the column, the text and both buttons let UI tests locate them.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R

/**
 * Both callbacks default to no-ops, so the screen can be composed with only the two step values.
 */
@Composable
internal fun NfcScanIntroScreenContent(
    progressStepsCount: Int,
    activeStepIndex: Int,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
) {
    // Starting at false and flipping after composition gives AnimatedVisibility a false-to-true
    // change to animate, instead of content that is visible from the first frame.
    val (showTitle, setShowTitle) = remember { mutableStateOf(false) }

    // The constant key means the effect runs once when this composable enters composition and is
    // not restarted on recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(true) {
        setShowTitle(true)
    }
    Column(
        modifier =
        Modifier
            .semantics {
                // Tags the whole screen root so UI tests can assert this page is shown.
                testTag = "pageEidScanEntry"
            }
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Step count and active index from the caller are passed directly into the remembered
        // progress state.
        StepProgressBar(
            modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            state =
            rememberStepProgressState(
                progressStepsCount,
                activeStepIndex,
            ),
        )

        AnimatedVisibility(
            visible = showTitle,
        ) {
        }

        Text(
            modifier = Modifier
                .semantics {
                    testTag = "nfcScanIntroText"
                }
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
            style = MaterialTheme.typography.bodyLarge.copy(
                textAlign = TextAlign.Center,
                color = SofortIdentDarkGrey,
            ),
            text = stringResource(R.string.sofortident_eid_nfc_intro_description),
        )

        Spacer(modifier = Modifier.weight(1f))

        // The composition loads from the raw resource asynchronously and is null until ready;
        // IterateForever keeps the animation looping for as long as it stays on screen.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_nfc_intro))
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever,
        )
        // Progress is passed as a lambda so it is read when drawing, which avoids recomposing the
        // screen on every animation frame.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .padding(vertical = 8.dp),
        )

        Spacer(modifier = Modifier.weight(1f))

        /** Footer **/
        Footer(
            primaryButtonText = stringResource(R.string.sofortident_start_scanning_process),
            isLoading = false,
            secondaryButtonText = stringResource(R.string.sofortident_text_abbrechen),
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
            primaryButtonTestTag = "buttonStartScanning",
            secondaryButtonTestTag = "buttonCancel",
        )
    }
}

@Preview
@Composable
internal fun NfcScanIntroScreenContentPreview() {
    SofortIdentTheme {
    }
}
