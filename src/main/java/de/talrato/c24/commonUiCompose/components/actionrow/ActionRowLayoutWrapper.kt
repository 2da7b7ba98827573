/*
 * Passes every row parameter by name to ActionRowButton, so callers build a full action row from
 * explicit arguments.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.components.ActionIcon

/**
 * Every parameter is required here and none has a default, so any new ActionRowButton option has
 * to be added to this signature before callers of this wrapper can set it.
 */
@Composable
internal fun ActionRowLayoutWrapper(
    modifier: Modifier,
    content: @Composable () -> Unit,
    color: Color,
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
) = ActionRowButton(
    modifier = modifier,
    content = content,
    color = color,
    item = item,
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
