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
 * The click is disabled when onClick is null, and 0.5 is passed as the disabled alpha. The wrapper
 * is remembered per onClick, so it is rebuilt only when the callback changes. The interaction
 * source survives recomposition, and the ripple is unbounded.
 */
@Composable
internal fun ClickableActionButton(
    onClick: (() -> Unit)?,
    content: ActionIconIcon,
    backgroundColor: Color,
    contentColor: Color,
) = renderActionIcon(
    content = content,
    modifier = Modifier
        .size(AppTheme.dimensions.iconButtonSize)
        .clickable(
            enabled = onClick != null,
            indication = rememberRipple(bounded = false),
            interactionSource = remember { MutableInteractionSource() },
            onClick = remember(onClick) { OptionalClickAction(onClick) },
        ),
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    disabledAlpha = 0.5f,
)
