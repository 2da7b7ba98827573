/*
 * Builds a titled action row by passing every argument to ActionRowWithTitle, renaming text to
 * title and item to icon along the way.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.components.ActionIcon

/**
 * It takes fourteen required parameters with no defaults, so every call site must supply each one,
 * and it adds no state or logic beyond the two renames.
 */
@Composable
internal fun ActionRowWrapper(
    text: String,
    modifier: Modifier,
    color: Color,
    textStyle: TextStyle,
    item: ActionIcon?,
    iconScale: Float,
    startTint: Color,
    endTint: Color,
    description: String?,
    enabled: Boolean,
    readOnly: Boolean,
    selected: Boolean,
    iconSelected: Boolean,
    onChange: (Boolean) -> Unit,
) = ActionRowWithTitle(
    title = text,
    modifier = modifier,
    color = color,
    textStyle = textStyle,
    icon = item,
    iconScale = iconScale,
    startTint = startTint,
    endTint = endTint,
    description = description,
    enabled = enabled,
    readOnly = readOnly,
    selected = selected,
    iconSelected = iconSelected,
    onChange = onChange
)
