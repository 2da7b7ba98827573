/*
 * Shows a toast-style card with an icon and one line of text that slides down into view when its
 * visibility flag becomes true and fades out when it becomes false. SofortIdentToast handles the
 * animation and styles the card: full width, a shadow, and a rounded background in the caller's
 * colour. It then passes that modifier to ToastContent, which lays out the icon and text in a
 * padded row. Visibility depends only on the caller's boolean, and nothing here hides the toast on
 * a timer.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentScorpionGrey

@Preview
@Composable
private fun Preview() {
    SofortIdentBackground {
    }
}

/**
 * The caller's modifier is applied to the card inside the animated block, not to the outer Box, so
 * padding or offsets passed in move with the animation.
 */
@Composable
fun SofortIdentToast(
    modifier: Modifier,
    visibilityState: Boolean,
    backgroundColor: Color,
    icon: Painter,
    text: String,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // The slide offset is computed in pixels from the current density. At density 2.0, for
        // example, 40.dp becomes 80 px, so the card starts at y = -80 whatever its measured
        // height.
        val density = LocalDensity.current
        // Slides the toast in from 40.dp above its resting position
        val initialOffsetY = remember(density) {
            { _: Int -> -with(density) { 40.dp.roundToPx() } }
        }
        // Entry only slides and has no fade-in, so the card is fully opaque from its first frame.
        // On exit the content stays composed until the fade finishes.
        AnimatedVisibility(
            visible = visibilityState,
            enter = slideInVertically(initialOffsetY = initialOffsetY),
            exit = fadeOut(),
            label = "Toast Animation",
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // The shadow is added before the background, so it uses the default rectangular
                // outline while the background is drawn with 3.dp rounded corners.
                ToastContent(
                    modifier = modifier
                        .fillMaxWidth()
                        .shadow(3.dp)
                        .background(
                            backgroundColor,
                            RoundedCornerShape(3.dp),
                        ),
                    icon = icon,
                    text = text,
                )
            }
        }
    }
}

@Composable
private fun ToastContent(modifier: Modifier, icon: Painter, text: String) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // This padding sits inside the background box, so the card colour fills it. Text therefore
        // starts 60.dp from the card edge (16 padding, 28 icon, 16 spacer).
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = icon,
                contentDescription = "",
                modifier = Modifier.size(28.dp),
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = text,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // The helper receives the text's semantics receiver and the "popupMessage"
                        // key. With mergeDescendants false, the text stays its own semantics node.
                        MobileNumberVerificationHelpers.applySemanticsProperties(
                            this,
                            "\$this\$semantics",
                            this,
                            this,
                            "popupMessage",
                        )
                    },
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    color = SofortIdentScorpionGrey,
                    lineHeight = 20.sp,
                ),
            )
        }
    }
}
