/*
 * Shows text as a TitledCard: contentDescription becomes the subtitle, enabled the selected state,
 * onValueChange the click callback and maxLines the card's index.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
internal fun textContent(
    text: String,
    contentDescription: String?,
    textStyle: TextStyle,
    enabled: Boolean,
    onValueChange: (Int) -> Unit,
    maxLines: Int,
    modifier: Modifier
) {
    TitledCard(
        title = text,
        subtitle = contentDescription,
        style = textStyle,
        selected = enabled,
        onClick = onValueChange,
        index = maxLines,
        modifier = modifier
    )
}
