/*
 * Builds a styled copy of a string with chosen substrings emphasised and shows it as Text.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.components.highlightedtext.TextPartsToHighlight

/**
 * Shows [text] in [textStyle] with every occurrence of each part in [textPartsToHighlight] drawn
 * in [fontStyle] (bold by default). Parts that do not occur are ignored.
 */
@Composable
fun HighlightedText(
    text: String,
    textPartsToHighlight: TextPartsToHighlight,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
    fontStyle: TextStyle = textStyle.copy(fontWeight = FontWeight.Bold),
) {
    // Rebuilt only when text, the parts or fontStyle change. color and textStyle are applied by
    // Text and need no rebuild.
    val annotated = remember(text, textPartsToHighlight, fontStyle) {
        buildAnnotatedString {
            append(text)
            // Empty parts are dropped because indexOf("") matches at every position, and start + 0
            // would never move past it.
            textPartsToHighlight.parts.filter { it.isNotEmpty() }.forEach { part ->
                var start = text.indexOf(part)
                while (start >= 0) {
                    addStyle(fontStyle.toSpanStyle(), start, start + part.length)
                    // The search resumes after the match, so matches of one part never overlap.
                    // For example, in "aaa" the part "aa" is styled only at index 0.
                    start = text.indexOf(part, start + part.length)
                }
            }
        }
    }
    Text(text = annotated, modifier = modifier, color = color, style = textStyle)
}
