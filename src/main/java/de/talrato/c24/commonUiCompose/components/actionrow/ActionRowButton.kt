package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Full-width toggle row at least 56dp high: an optional [item] icon, the [content] and a switch
 * showing [selected]. The switch reports the new value through [onChange]; it takes no input
 * while the row is disabled or [readOnly].
 */
@Composable
fun ActionRowButton(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = PlaceholderComposable,
    color: Color = AppTheme.colors.l100,
    item: ActionIcon? = null,
    iconScale: Float = 0.4f,
    startTint: Color = AppTheme.colors.startIconTint,
    endTint: Color = AppTheme.colors.endIconTint,
    description: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    selected: Boolean = false,
    iconSelected: Boolean = true,
    onChange: (Boolean) -> Unit = {},
) {
    // With an icon the start inset drops from large to small, as in ActionRow.
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(color = color)
            .padding(
                start = item?.let { AppTheme.spacing.small } ?: AppTheme.spacing.large,
                end = AppTheme.spacing.medium,
                top = AppTheme.spacing.small,
                bottom = AppTheme.spacing.small,
            ),
    ) {
        ActionRowLayout(
            item = item,
            enabled = enabled,
            readOnly = readOnly,
            selected = selected,
            onChange = onChange,
            startTint = startTint,
            endTint = endTint,
            iconSelected = iconSelected,
            iconScale = iconScale,
            description = description,
            content = content,
        )
    }
}

/**
 * [ActionRowButton] whose content is [title] in [textStyle], with [icon] at the start; the title
 * is greyed while the row is disabled.
 */
@Composable
fun ActionRowWithTitle(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.l100,
    textStyle: TextStyle = AppTheme.typography.headingM,
    icon: ActionIcon? = null,
    iconScale: Float = 0.4f,
    startTint: Color = AppTheme.colors.startIconTint,
    endTint: Color = AppTheme.colors.endIconTint,
    description: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    selected: Boolean = false,
    iconSelected: Boolean = true,
    onChange: (Boolean) -> Unit = {},
) = ActionRowButton(
    modifier = modifier,
    content = { ActionRowText(text = title, customColor = enabled, textStyle = textStyle) },
    color = color,
    item = icon,
    iconScale = iconScale,
    startTint = startTint,
    endTint = endTint,
    description = description,
    enabled = enabled,
    readOnly = readOnly,
    selected = selected,
    iconSelected = iconSelected,
    onChange = onChange,
)
