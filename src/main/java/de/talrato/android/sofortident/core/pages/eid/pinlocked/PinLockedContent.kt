/*
 * Renders a full-height page with an icon, a title and a message that are revealed in stages at
 * the top, and an action area at the bottom made of a text button, a call-to-action button, a
 * divider and imprint text. The caller supplies the progress flag and both click callbacks. The
 * composable itself keeps only two visibility flags: the icon appears first and the texts follow
 * 200 ms later.
 */
package de.talrato.android.sofortident.core.pages.eid.pinlocked

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.CtaButton
import de.talrato.android.sofortident.core.theme.compose.ImpressumText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.delay

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PinLockedContent(
    isProgressDisplayed: Boolean = false,
    onAusweisAppButtonClick: () -> Unit = {},
    onAbortButtonClick: () -> Unit = {},
) {
    val inspectionMode = LocalInspectionMode.current
    // Both flags start as the inspection-mode value, so previews render all content at once
    // instead of leaving it hidden until the effect below runs.
    var showIcon by remember { mutableStateOf(inspectionMode) }
    var showTexts by remember { mutableStateOf(inspectionMode) }

    // The constant key runs this effect only once, when the page enters composition. Recomposing
    // with a new isProgressDisplayed does not replay the reveal.
    LaunchedEffect(true) {
        showIcon = true
        delay(200)
        showTexts = true
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Exposes the test tags as resource IDs so that UI Automator tests can find this
                // page and its button by tag.
                testTagsAsResourceId = true
                testTag = "pageEidCardLocked"
            }
            .fillMaxSize(),
    ) {
        // A damping ratio of 0.5 is below 1, so the icon overshoots and bounces as it scales in,
        // and the low stiffness slows that motion down.
        AnimatedVisibility(
            visible = showIcon,
            enter = scaleIn(
                animationSpec = spring(
                    dampingRatio = 0.5f,
                    stiffness = 200f,
                ),
            ),
        ) {
            // The icon, title, message and button label come from lambdas held in
            // PinLockedContentSingletons, and each one is called with the current scope as its
            // receiver.
            PinLockedContentSingletons.pinLockedIconAnimation(this)
        }
        AnimatedVisibility(
            visible = showTexts,
            enter = fadeIn() + expandVertically(),
        ) {
            PinLockedContentSingletons.titleText(this)
        }
        AnimatedVisibility(
            visible = showTexts,
            enter = fadeIn() + expandVertically(),
        ) {
            PinLockedContentSingletons.messageText(this)
        }
        // This spacer takes all leftover height, which pushes the buttons, divider and imprint
        // text to the bottom of the page.
        Spacer(modifier = Modifier.weight(1f))

        TextButton(
            onClick = { onAusweisAppButtonClick() },
            modifier = Modifier.padding(bottom = 24.dp),
        ) {
            PinLockedContentSingletons.openAusweisAppContent(this)
        }
        // The progress flag and the abort callback pass straight through, so the caller decides
        // when progress is shown and what ending the identification does.
        CtaButton(
            title = stringResource(R.string.sofortident_end_identification),
            modifier = Modifier.then(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp)),
            isProgressDisplayed = isProgressDisplayed,
            testTag = "buttonEndIdentification",
            onClick = onAbortButtonClick,
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.sofortident_color_dcdcdc),
        )
        ImpressumText()
    }
}

@Preview
@Composable
fun PinLockedContentPreview() {
    SofortIdentTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            // Only the progress flag is set here, and both callbacks keep their empty defaults.
            PinLockedContent(
                isProgressDisplayed = false,
            )
        }
    }
}
