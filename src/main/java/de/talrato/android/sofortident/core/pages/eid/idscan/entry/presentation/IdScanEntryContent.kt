/*
 * Renders the entry screen of the ID scan step as one scrolling column: a step progress bar, a
 * title that animates in once the screen is composed, centered details text, a looping Lottie
 * animation between two weighted spacers, and a footer with a primary action and a cancel button.
 * All texts and the animation JSON come from the Success state, except the cancel label, which
 * comes from string resources. Clicks go to the passed callbacks, which do nothing by default. A
 * preview shows the screen with sample state inside the app theme.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation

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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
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

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IdScanEntryContent(
    state: IdScanEntryViewModel.Companion.UiState.Success,
    progressStepsCount: Int,
    activeStepIndex: Int,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
) {
    // In previews the title is shown right away instead of being animated in
    val inspectionMode = LocalInspectionMode.current
    // At runtime this starts false, so the first composition hides the title and the later switch
    // to true gives AnimatedVisibility a change to animate; in inspection mode it starts true.
    var showTitle by remember { mutableStateOf(inspectionMode) }

    // The key is a constant, so the effect runs only once, when the screen enters composition, and
    // never again on recomposition.
    LaunchedEffect(true) {
        showTitle = true
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StepProgressBar(
            modifier = Modifier
                .semantics {
                    // With testTagsAsResourceId set, UI test tools can find this tag as a resource
                    // id; the same pair marks the title and details below.
                    testTag = "pageEidScanEntry"
                    testTagsAsResourceId = true
                }
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            state = rememberStepProgressState(progressStepsCount, activeStepIndex),
        )
        // Only the title is animated; the details text below is always visible.
        AnimatedVisibility(showTitle, content = {
            Text(
                text = state.title,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    )
                    .semantics {
                        testTag = "labelTitle"
                        testTagsAsResourceId = true
                    },
                style = MaterialTheme.typography.headlineMedium,
            )
        })
        Text(
            text = state.details,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                )
                .semantics {
                    testTag = "labelDetails"
                    testTagsAsResourceId = true
                },
            style = MaterialTheme.typography.bodyLarge.copy(
                color = SofortIdentDarkGrey,
                textAlign = TextAlign.Center,
            ),
        )
        // Spacer is needed to make sure lottie animation is at the end of the screen
        Spacer(
            modifier = Modifier.weight(1f, true),
        )
        // The composition is parsed from the JSON string in the state, so a different string in a
        // new state gives a different animation.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.JsonString(
                state.lottieAnimation,
            ),
        )
        // IterateForever makes the progress loop for as long as the screen is shown.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever,
        )
        // The fixed 300dp height keeps the animation's size independent of the screen, while the
        // spacers around it take whatever height is left.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .padding(vertical = 8.dp),
        )
        // Together with the first spacer, this equal weight splits any leftover column height
        // evenly above and below the animation.
        Spacer(
            modifier = Modifier.weight(1f, true),
        )
        // The footer never shows a loading state here because isLoading is always false.
        Footer(
            primaryButtonText = state.ctaButton,
            isLoading = false,
            secondaryButtonText = stringResource(R.string.sofortident_text_abbrechen),
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
        )
    }
}


@Preview
@Composable
fun IdScanEntryContentPreview() {
    SofortIdentTheme {
        // The sample state shows five progress steps with the active index set to 1.
        IdScanEntryContent(
            state = IdScanEntryViewModel.Companion.UiState.Success(
                title = "Hallo auf der Beispiel Versicherung",
                details = "Identifizieren Sie sich mit Ihrem neuen Personalausweis oder der eID-Karte, um Ihre Daten bequem auszufüllen.",
                lottieAnimation = "",
                ctaButton = "Personalausweis scannen",
            ),
            progressStepsCount = 5,
            activeStepIndex = 1,
        )
    }
}
