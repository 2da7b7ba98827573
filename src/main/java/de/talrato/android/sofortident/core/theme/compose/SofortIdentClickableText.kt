/*
 * Shows text that reports which character offset was tapped. BasicText stores its latest layout in
 * remembered state. A tap handler uses that layout to map the tap position to a character offset
 * before calling onClick. Taps that arrive before the first layout exists are ignored.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun SofortIdentClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (offset: Int) -> Unit,
) {
    val layoutResult: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }
    // Keying pointerInput on onClick restarts the gesture detector when a new callback is passed,
    // so taps never reach an outdated lambda.
    val pressIndicator = Modifier.pointerInput(onClick) {
        detectTapGestures { pos ->
            layoutResult.value?.let { layoutRes ->
                onClick(layoutRes.getOffsetForPosition(pos))
            }
        }
    }
    BasicText(
        text = text,
        modifier = modifier then pressIndicator,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        },
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
    )
}
