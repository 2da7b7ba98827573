@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The click is disabled when onClick is null, and the icon is then drawn at half opacity. The wrapper
 * is remembered per onClick, so it is rebuilt only when the callback changes. The interaction
 * source survives recomposition, and the ripple is unbounded.
 */
@Composable
internal fun ClickableActionButton(
    onClick: (() -> Unit)?,
    content: ActionIcon,
    backgroundColor: Color,
    contentColor: Color,
) = ActionIcon(
    content = content,
    modifier = Modifier
        .size(AppTheme.dimensions.iconButtonSize)
        .clickable(
            enabled = onClick != null,
            indication = rememberRipple(bounded = false),
            interactionSource = remember { MutableInteractionSource() },
            onClick = remember(onClick) { OptionalClickAction(onClick) },
        ),
    containerColor = backgroundColor,
    contentColor = contentColor,
    enabled = onClick != null,
)
