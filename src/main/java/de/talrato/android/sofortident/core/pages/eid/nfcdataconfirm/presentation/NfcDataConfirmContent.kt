/*
 * Renders the screen where the user confirms the identity data read from the card. A scrolling
 * upper area holds a step progress bar, the title, the description and one card per identity
 * detail. Below it sits a fixed block with the terms text and the confirm and cancel footer. The
 * whole screen is driven by a `UiState.Success`, whose two loading flags block touch input, show
 * the overlay or put the primary button into its loading state. Clicks leave only through the
 * three callbacks, and the preview renders a minimal state inside the app theme.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.NfcDataConfirm
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.components.DetailsCard
import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.TermsAndConditions
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.core.theme.compose.modifiers.addScrollShadow
import de.talrato.android.sofortident.sdk.R

/**
 * The opt-in is required because `pointerInteropFilter`, used below to block touches, is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun NfcDataConfirmContent(
    state: NfcDataConfirmViewModel.UiState.Success,
    progressStepsCount: Int,
    activeStepIndex: Int,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
    onTermsAndConditionLinkClick: (Link) -> Unit = { },
) {
    val nfcDataConfirm = state.nfcDataConfirm

    // The progress bar's state comes entirely from the caller's step count and active index, so
    // this screen does not track its own step.
    val stepProgressState = rememberStepProgressState(progressStepsCount, activeStepIndex)

    // The same scroll state drives the upper column's `verticalScroll` and the bottom block's
    // `addScrollShadow`, so the shadow reflects the current scroll position of the content above
    // it.
    val scrollState = rememberScrollState()

    // The interop filter consumes every motion event while its lambda returns true. While either
    // `fullScreenLoading` or `ctaLoading` is set, scrolling, links and both buttons stop
    // responding. Once both flags are false, events pass through normally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Exposing test tags as resource ids lets UI automation tools find these nodes by
                // the tag strings.
                testTagsAsResourceId = true
                testTag = "pageEidConfirm"
            }
            // Swallow touch input while anything is loading
            .pointerInteropFilter { state.fullScreenLoading || state.ctaLoading },
        horizontalAlignment = Alignment.End,
    ) {
        // Weighted children are measured after unweighted ones, and `fill = false` lets this area
        // be only as tall as its content, up to the space the bottom block leaves. The footer
        // therefore stays on screen, and overflowing details scroll instead of pushing it off.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .weight(1f, fill = false),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StepProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                state = stepProgressState,
            )

            Text(
                modifier = Modifier
                    .semantics {
                        testTagsAsResourceId = true
                        testTag = "labelTitle"
                    }
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = nfcDataConfirm.title,
                style = MaterialTheme.typography.headlineMedium.copy(textAlign = TextAlign.Center),
            )

            Spacer(Modifier.height(16.dp))

            Text(
                modifier = Modifier
                    .semantics {
                        testTagsAsResourceId = true
                        testTag = "labelDetails"
                    }
                    .fillMaxWidth(),
                text = nfcDataConfirm.description,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = SofortIdentDarkGrey,
                    textAlign = TextAlign.Center,
                ),
            )

            Spacer(Modifier.height(16.dp))

            // Details are shown in list order, one card each. An empty list, as in the preview,
            // shows no cards and leaves only the spacer above.
            nfcDataConfirm.idDetailResponse.forEach { detail ->
                DetailsCard(
                    modifier = Modifier,
                    idDetail = detail,
                )
            }
        }

        @Suppress("MagicNumber")
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .addScrollShadow(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(16.dp))

            val termsAndConditions = nfcDataConfirm.termsAndConditions

            // Each link tap is forwarded unchanged to `onTermsAndConditionLinkClick`, so handling
            // the link is left to the caller.
            TermsAndConditions(
                modifier = Modifier.padding(horizontal = 16.dp),
                termsAndConditions = termsAndConditions,
                onLinkClick = { url -> onTermsAndConditionLinkClick(url) },
            )

            // Only `ctaLoading` puts the primary button into its loading state. The cancel label
            // comes from a string resource, while the confirm label comes from the data.
            Footer(
                primaryButtonText = nfcDataConfirm.buttonText,
                isLoading = state.ctaLoading,
                secondaryButtonText = stringResource(id = R.string.sofortident_text_abbrechen),
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
                primaryButtonTestTag = "buttonConfirm",
                secondaryButtonTestTag = "buttonCancel",
            )
        }
    }

    // The loading UI is emitted after the main column, inside the caller's layout, and only while
    // `fullScreenLoading` is true. During that time the filter above also swallows all touches to
    // the content.
    if (state.fullScreenLoading) {
        LoadingUi(
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Preview(showSystemUi = true, showBackground = false, device = Devices.PHONE, name = "Light")
@Preview(showSystemUi = true, showBackground = false, device = Devices.PHONE, name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
internal fun NfcDataConfirmContentPreview() {
    SofortIdentTheme {
        // Both trailing booleans of the state are false, and zero progress steps are passed, so
        // the preview shows the idle screen with empty terms and no detail cards.
        NfcDataConfirmContent(
            state = NfcDataConfirmViewModel.UiState.Success(
                NfcDataConfirm(
                    title = "Title",
                    description = "Description",
                    idDetailResponse = emptyList(),
                    buttonText = "Button",
                    termsAndConditions = TermsAndConditions(
                        fullText = "",
                        links = listOf(),
                        state = TermsAndConditions.State.FETCHED,
                    ),
                ),
                false,
                false,
            ),
            progressStepsCount = 0,
            activeStepIndex = 0,
        )
    }
}
