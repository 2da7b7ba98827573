/*
 * Draws a full-width call-to-action button that shows a title, can show an animated progress
 * spinner beside it and can be covered with a shimmer. CtaButton configures a Material3 Button and
 * wraps the caller's click so it is dropped while progress is shown. It passes the title and
 * progress flag to ButtonContent, which lays them out in a centered row. Semantics expose the test
 * tag as a resource id and the title as the node's text, and a preview places the button at the
 * bottom of a full-size box.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.theme.compose.modifiers.shimmerBrush

/**
 * Lays out the title and the optional spinner side by side, centered horizontally and vertically
 * within the button's width.
 */
@Composable
private fun ButtonContent(title: String, isProgressDisplayed: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill = false lets a short title keep its natural width so the pair stays
        // centered, while a long title is limited to the space the spinner leaves and wraps
        // instead of pushing the spinner off the button.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            color = Color.White,
            style = TextStyle(
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )
        // The spinner fades in and out when the flag toggles, rather than appearing abruptly, and
        // it takes no room when hidden.
        AnimatedVisibility(visible = isProgressDisplayed) {
            CircularProgressIndicator()
        }
    }
}

/**
 * CTA Button
 *
 * @param title The title text displayed on the button.
 * @param modifier Modifier to be applied to the button.
 * @param isProgressDisplayed Shows a progress indicator next to the title; clicks are ignored meanwhile.
 * @param hideWithShimmer Covers the button with a shimmer.
 * @param isEnabled Sets the enabled state of this button.
 * @param testTag Test tag of the button.
 * @param onClick The callback to be invoked when this button is clicked.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CtaButton(
    title: String,
    modifier: Modifier = Modifier,
    isProgressDisplayed: Boolean = false,
    hideWithShimmer: Boolean = false,
    isEnabled: Boolean = true,
    testTag: String = "cta_primary_button",
    onClick: () -> Unit,
) {
    // The button stays enabled while progress is shown, so it keeps its enabled colors, and repeat
    // taps are filtered inside the click lambda instead.
    Button(
        onClick = {
            if (!isProgressDisplayed) {
                onClick()
            }
        },
        modifier = modifier
            .heightIn(min = 50.dp)
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .shimmerBrush(showShimmer = hideWithShimmer)
            .semantics {
                // Makes the test tag readable as a resource id by UI automation tools that work
                // outside the Compose test APIs.
                this.testTagsAsResourceId = true
                this.testTag = testTag
                // Reports the title as this node's own text, so tests and accessibility services
                // can find the button by its label, not only through its child Text.
                this.text = AnnotatedString(title)
            },
        enabled = isEnabled,
        shape = RoundedCornerShape(6),
        colors = ButtonDefaults.buttonColors(
            containerColor = SofortIdentBlue
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 2.dp),
        contentPadding = PaddingValues(start = 2.dp, end = 2.dp, top = 11.dp, bottom = 11.dp)
    ) {
        // The progress flag goes to both the click guard above and the content, so the spinner
        // shows exactly while clicks are ignored.
        ButtonContent(title, isProgressDisplayed)
    }
}

/**
 * Previews the button at rest, pinned to the bottom of the screen.
 */
@Preview
@Composable
fun CtaButtonPreview() {
    Box(modifier = Modifier.fillMaxSize()) {
        CtaButton(
            title = "Button CTA",
            modifier = Modifier.align(Alignment.BottomCenter),
            isProgressDisplayed = false
        ) {}
    }
}
