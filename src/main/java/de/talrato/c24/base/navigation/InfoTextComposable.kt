package de.talrato.c24.base.navigation

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * The text of an info row (the header rows of GenericInfo): [text] with [args] filled in
 * (String.format), cut by [overflow] after [maxLines] lines; it wraps only when [softWrap] is set.
 */
@Composable
fun removeViewById(
    text: String,
    args: Array<Any>,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text = if (args.isEmpty()) text else text.format(*args),
        modifier = modifier,
        style = style,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
