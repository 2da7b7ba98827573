/*
 * Draws a string in which chosen substrings are shown as an image instead of text. splitTextToBlur
 * cuts the text into plain and hidden parts in order. Each hidden part becomes an inline content
 * slot whose id is its position in that list, and the same ids key the image content built by
 * blurredTextContent. The annotated string and the content map must therefore be built from the
 * same part list.
 */
package de.talrato.c24.commonUiCompose.components.blur

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em

@Composable
fun BlurredText(
    text: String,
    vararg textsToBlur: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int,
    softWrap: Boolean,
    textAlign: TextAlign?,
    color: Color?,
    @DrawableRes blurredTextImage: Int,
) {
    // For example, text "Pay 10 EUR" with textsToBlur "10" gives three parts: "Pay " plain, "10"
    // hidden, " EUR" plain.
    val textParts = splitTextToBlur(text, textsToBlur)
    val annotatedText = buildAnnotatedString {
        textParts.forEachIndexed { index, part ->
            if (part.isTextBlurred) {
                // The slot's id is the part index, here "1" in the example above; alternateText
                // stands in for the slot if no content is registered under that id.
                appendInlineContent(id = index.toString(), alternateText = part.text)
            } else {
                // Plain parts keep their characters and take the text's style and color.
                append(part.text)
            }
        }
    }
    // Every blurred part is replaced by an image placeholder roughly as wide as the hidden text
    val inlineContent = textParts.withIndex()
        .filter { it.value.isTextBlurred }
        .associate { (index, part) ->
            index.toString() to blurredTextContent(
                imageRes = blurredTextImage,
                placeholder = Placeholder(
                    width = (part.text.length * 0.5f).em,
                    height = 1.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
            )
        }
    // A null color falls back to Color.Unspecified, so the color from style is used instead.
    Text(
        text = annotatedText,
        modifier = modifier,
        color = color ?: Color.Unspecified,
        textAlign = textAlign,
        maxLines = maxLines,
        softWrap = softWrap,
        inlineContent = inlineContent,
        style = style,
    )
}

/**
 * Scans the text from left to right and returns plain and hidden parts that rebuild the input in
 * order; an empty text gives an empty list.
 */
private fun splitTextToBlur(text: String, textsToBlur: Array<out String>): List<TextToBlur> {
    // Empty search strings are dropped because they would match at index 0 with length 0, leave
    // remaining unchanged and loop forever.
    val searchTexts = textsToBlur.filter { it.isNotEmpty() }
    val parts = mutableListOf<TextToBlur>()
    var remaining = text
    while (remaining.isNotEmpty()) {
        // findAnyOf gives the earliest match, picks the first listed string when several match at
        // the same position, and is case sensitive.
        val match = remaining.findAnyOf(searchTexts)
        // With no match, or no search strings at all, the rest of the text becomes one plain part.
        if (match == null) {
            parts.add(TextToBlur(text = remaining, isTextBlurred = false))
            break
        }
        val (index, found) = match
        if (index > 0) {
            parts.add(TextToBlur(text = remaining.substring(0, index), isTextBlurred = false))
        }
        parts.add(TextToBlur(text = found, isTextBlurred = true))
        // Cutting past the match means overlapping occurrences are never hidden twice.
        remaining = remaining.substring(index + found.length)
    }
    return parts
}
