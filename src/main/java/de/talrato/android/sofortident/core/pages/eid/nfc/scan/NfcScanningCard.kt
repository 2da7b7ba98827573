/*
 * Renders the full-screen eID NFC scanning page in Compose: an optional step progress bar, a
 * title, a centered description, a scan progress indicator, a cancel button and a footer, all in
 * one vertically scrollable column. Two remembered flags decide when the title and the indicator
 * become visible. Outside previews they start false and a one-time launched effect flips them to
 * true after the first composition, which is what lets the two elements animate in. Test tags are
 * exposed as resource IDs so UI automation can find the page, title, description and cancel
 * button.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.scan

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.ImpressumText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.StepProgressState

/**
 * The indicator waits 200 ms and then fades in over 400 ms, so it is fully visible about 600 ms
 * after its flag turns true, somewhat after the title starts appearing.
 */
private val scanLoadingEnterAnimation = fadeIn(animationSpec = tween(durationMillis = 400, delayMillis = 200))
/**
 * Plain default fade-out, used only when the indicator's flag goes from true back to false.
 */
private val scanLoadingExitAnimation = fadeOut()

// Composable for displaying eID scanning in progress
// Shows animated title, description, and NFC scanning progress indicator
// Supports optional progress bar and a cancel button
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NfcScanningCard(
    title: String =
        stringResource(de.talrato.android.sofortident.sdk.R.string.sofortident_eid_nfc_scanning_title),
    description: String =
        stringResource(de.talrato.android.sofortident.sdk.R.string.sofortident_eid_nfc_scanning_description),
    nfcScanProgress: Int? = null,
    stepProgressState: StepProgressState?,
    onCancelButtonClick: () -> Unit = {},
    onImpressumButtonClick: () -> Unit = {},
) {
    // In previews the content is visible right away, otherwise it is animated in
    val isInspectionMode = LocalInspectionMode.current
    // A false start value gives AnimatedVisibility a false-to-true change to animate, and remember
    // keeps the flag across recompositions so the content does not hide again.
    var showTitle by remember { mutableStateOf(isInspectionMode) }
    var showScanLoading by remember { mutableStateOf(isInspectionMode) }

    // Trigger animations on component launch
    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs only once, when the card first enters
        // composition. Both flags change in the same frame, and the different enter specs create
        // the staggered appearance.
        showTitle = true
        showScanLoading = true
    }

    // Scrollable content column with centered alignment
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics {
                    // This flag lets the test tags in this subtree be read as resource IDs by
                    // automation tools. The same pair of settings is repeated on each tagged child
                    // below.
                    testTagsAsResourceId = true
                    testTag = "pageEidScan"
                }
                .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Optional progress bar at top
        stepProgressState?.let {
            // The bar appears only when a state is passed in. With null it takes no space, and the
            // title then moves to the top.
            StepProgressBar(
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                it,
            )
        }

        // Title with semantic tracking and animation
        AnimatedVisibility(
            visible = showTitle,
        ) {
            // No enter or exit spec is given here, so the title uses the column-scoped
            // AnimatedVisibility defaults, a fade combined with a vertical expand or shrink.
            Text(
                text = title,
                modifier =
                    Modifier
                        .semantics {
                            testTagsAsResourceId = true
                            testTag = "nfcScanningTitle"
                        }
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = MaterialTheme.typography.headlineMedium,
            )
        }

        // Description with semantic tracking
        Text(
            text = description,
            modifier =
                Modifier
                    .semantics {
                        testTagsAsResourceId = true
                        testTag = "nfcScanningDescription"
                    }
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style =
                MaterialTheme.typography.bodyLarge.copy(
                    color = SofortIdentDarkGrey,
                    textAlign = TextAlign.Center,
                ),
        )

        // Spacer for layout balance
        Spacer(Modifier.weight(1f))

        // Animated NFC scanning progress indicator
        AnimatedVisibility(
            visible = showScanLoading,
            enter = scanLoadingEnterAnimation,
            exit = scanLoadingExitAnimation,
        ) {
            // The nullable progress value is passed on unchanged, so how null or a number is shown
            // is left entirely to NfcScanProgress.
            NfcScanProgress(Modifier, nfcScanProgress)
        }

        // Bottom spacer for layout balance
        Spacer(Modifier.weight(1f))

        // Cancel button
        TextButton(
            onClick = { onCancelButtonClick() },
            modifier =
                Modifier
                    .padding(bottom = 24.dp)
                    .semantics {
                        testTagsAsResourceId = true
                        testTag = "buttonCancel"
                    },
        ) {
            // The platform's own cancel string is used, so its wording follows the system language
            // rather than the app's resources.
            Text(text = stringResource(android.R.string.cancel))
        }

        // A 1 dp rule in the SDK's divider colour separates the controls above from the footer
        // text.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(de.talrato.android.sofortident.sdk.R.color.sofortident_color_dcdcdc),
        )

        // Footer with impressum link
        ImpressumText()
    }
}

// Preview function for Android Studio development
// Shows the composable without progress indicators
@Preview
@Composable
fun NfcScanningCardPreview() {
    SofortIdentTheme {
        // Only the required argument is given, so the default title and description strings are
        // used. In inspection mode both flags start true, so the preview shows the title and
        // indicator right away.
        NfcScanningCard(
            stepProgressState = null,
        )
    }
}
