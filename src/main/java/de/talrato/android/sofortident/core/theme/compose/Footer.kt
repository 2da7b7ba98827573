/*
 * Builds the shared page footer and the imprint link in Compose. Footer stacks an optional
 * divider, the CtaButton, a text button and ImpressumText in a full-width column, and it reports
 * every action back through nullable click lambdas. ImpressumText can also be used on its own and
 * opens the imprint page through the composition's UriHandler.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.shared.utils.Common
import de.talrato.android.sofortident.core.theme.compose.modifiers.addScrollShadow
import de.talrato.android.sofortident.sdk.R

/**
 * The bottom of a page: the primary button, the secondary text button below it and the imprint
 * link. A button whose text is null is left out. While [scrollState] can scroll, a shadow above
 * the footer shows that content lies beneath it.
 */
@Composable
fun Footer(
    modifier: Modifier = Modifier,
    primaryButtonText: String? = null,
    isLoading: Boolean = false,
    isButtonDisabled: Boolean = false,
    secondaryButtonText: String? = null,
    scrollState: ScrollableState? = null,
    showDivider: Boolean = true,
    showImprint: Boolean = true,
    scaffoldPaddings: Boolean = true,
    primaryButtonTestTag: String = "buttonCta",
    secondaryButtonTestTag: String = "buttonCancel",
    imprintTag: String = "linkImpressum",
    onPrimaryButtonClick: (() -> Unit)? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first, and the shadow modifier sits on the outer column, so the
    // shadow covers the divider as well as the buttons.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .addScrollShadow(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showDivider) {
            HorizontalDivider(color = SofortIdentLightGrey)
        }
        // The side padding is 16 dp when scaffoldPaddings is true and 0 dp when it is false; the 8
        // dp above and below always applies.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (scaffoldPaddings) 16.dp else 0.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            primaryButtonText?.let {
                // isButtonDisabled is negated into isEnabled, and isLoading shows the progress
                // state; when onPrimaryButtonClick is null, the lambda passed on does nothing.
                CtaButton(
                    title = it,
                    isProgressDisplayed = isLoading,
                    isEnabled = !isButtonDisabled,
                    testTag = primaryButtonTestTag,
                    onClick = { onPrimaryButtonClick?.invoke() },
                )
            }
            secondaryButtonText?.let {
                // The secondary action is dropped while the primary one is in progress.
                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(secondaryButtonTestTag),
                    enabled = !isLoading,
                    onClick = { onSecondaryButtonClick?.invoke() },
                ) {
                    // Uses a fixed 16 sp in SofortIdentCornflowerBlue instead of a typography
                    // style.
                    Text(text = it, color = SofortIdentCornflowerBlue, fontSize = 16.sp)
                }
            }
            if (showImprint) {
                // The test tag goes on ImpressumText's modifier, which chains it before its own
                // padding and click handler.
                ImpressumText(Modifier.testTag(imprintTag))
            }
        }
    }
}

/**
 * The imprint link: opens the imprint page of the current host (Common.IMPRESSUM_LINK).
 */
@Composable
fun ImpressumText(modifier: Modifier = Modifier) {
    // The handler is read during composition, because a composition local cannot be read inside
    // the click lambda.
    val uriHandler = LocalUriHandler.current
    Text(
        text = stringResource(R.string.sofortident_impressum),
        modifier = modifier
            .padding(vertical = 8.dp)
            .clickable { uriHandler.openUri(Common.IMPRESSUM_LINK) },
        color = SofortIdentDustyGray,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}
