package de.talrato.c24.base.navigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * [text] with its [highlights] in bold (see HighlightText), drawn in [color]. With [animate] a
 * changed text fades over from the previous one; otherwise it is replaced at once.
 */
@Composable
fun AnimatedString(
    text: String,
    highlights: Array<String>,
    style: TextStyle,
    animate: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val coloredStyle = style.copy(color = color)
    if (animate) {
        AnimatedContent(targetState = text, label = "AnimatedString") { shownText ->
            HighlightText(shownText, highlights, modifier, coloredStyle)
        }
    } else {
        HighlightText(text, highlights, modifier, coloredStyle)
    }
}
