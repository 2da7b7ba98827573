/*
 * Draws the NFC scan error page as one scrollable column: a step progress bar, an animated title,
 * a description, a fading error icon, a retry button, a cancel link, a divider and the impressum
 * text. Two local flags control the title and icon animations, and an effect sets them once on
 * first composition so their enter transitions play. The loading flag in uiState shows the retry
 * button's progress indicator and also blocks touches on the whole column. The caller owns all
 * state and handles both button callbacks, which do nothing by default.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.error

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.CtaButton
import de.talrato.android.sofortident.core.theme.compose.ImpressumText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R

/**
 * The opt-in is needed for pointerInteropFilter, which belongs to the experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NfcScanErrorContent(
    uiState: EidNfcErrorViewModel.Companion.UiState,
    progressStepsCount: Int,
    activeStepIndex: Int,
    onRetryButtonClick: () -> Unit = {},
    onCancelButtonClick: () -> Unit = {}
) {
    // In previews the animated parts are shown right away
    val isInspectionMode = LocalInspectionMode.current
    // On a device these flags start false, so AnimatedVisibility has a hidden state to animate
    // from once the effect sets them true. In preview they start true, because a static preview
    // would otherwise show the hidden state.
    var showTitle by remember { mutableStateOf(isInspectionMode) }
    var showScanErrorIcon by remember { mutableStateOf(isInspectionMode) }

    // The key is a constant, so the effect runs once when the page enters composition and not on
    // later recompositions.
    LaunchedEffect(true) {
        showTitle = true
        showScanErrorIcon = true
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            // Touches are consumed while loading
            .pointerInteropFilter { uiState.isLoading }
            .semantics {
                // This flag exposes the test tag as a resource id, so UI automation tools outside
                // Compose can find the node; the same setting is used on the message text and the
                // cancel button.
                testTagsAsResourceId = true
                testTag = "pageEidScanError"
            }
            .verticalScroll(rememberScrollState())
    ) {
        // The state is remembered from the step count and the active index passed in; the preview
        // passes 2 steps with index 1.
        StepProgressBar(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            state = rememberStepProgressState(
                progressStepsCount,
                activeStepIndex
            )
        )

        // The title uses the default enter transition, while the icon below uses its own delayed
        // fade.
        AnimatedVisibility(
            visible = showTitle
        ) {
            StartScreenTitle(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.sofortident_eid_nfc_scan_failed)
            )
        }
        Text(
            text = stringResource(R.string.sofortident_eid_nfc_scan_error_description),
            modifier = Modifier
                .semantics {
                    testTagsAsResourceId = true
                    testTag = "message"
                }
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = SofortIdentDarkGrey,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        // With the enter spec from the bottom of the file, the icon waits 200 ms and then fades in
        // over 400 ms, so it is fully visible about 600 ms after its flag turns true.
        AnimatedVisibility(
            visible = showScanErrorIcon,
            enter = scanLoadingEnterAnimation,
            exit = scanLoadingExitAnimation
        ) {
            NfcScanErrorIcon(modifier = Modifier.padding(vertical = 40.dp))
        }
        Spacer(modifier = Modifier.weight(1f))
        // The retry button reuses the start-scanning label and shows progress while uiState is
        // loading, at the same time the column is consuming touches.
        CtaButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = stringResource(id = R.string.sofortident_start_scanning_process),
            isProgressDisplayed = uiState.isLoading,
            onClick = onRetryButtonClick,
            testTag = "buttonStartScanningProcess"
        )
        TextButton(
            onClick = onCancelButtonClick,
            modifier = Modifier
                .padding(bottom = 24.dp)
                .semantics {
                    testTagsAsResourceId = true
                    testTag = "buttonCancel"
                },
        ) {
            Text(
                text = stringResource(id = R.string.sofortident_cancel),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.sofortident_color_dcdcdc)
        )
        ImpressumText()
    }
}

@Preview
@Composable
fun NfcScanErrorContentPreview() {
    SofortIdentTheme {
        // The preview uses isLoading false, so the button shows its normal label and touches are
        // not blocked.
        NfcScanErrorContent(
            progressStepsCount = 2,
            activeStepIndex = 1,
            uiState = EidNfcErrorViewModel.Companion.UiState(
                isLoading = false
            )
        )
    }
}

/**
 * These specs are created once at file level and shared across compositions; the exit fade uses
 * default timing.
 */
private val scanLoadingEnterAnimation = fadeIn(tween(durationMillis = 400, delayMillis = 200))
private val scanLoadingExitAnimation = fadeOut()
