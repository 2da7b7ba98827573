/*
 * Exposes fontAwesomeButton under the parameter order that the other buttons in this package use.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * A [fontAwesomeButton] with [text] and an optional leading [icon], running [onClick].
 */
@Composable
fun StyledIconButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: FontAwesomeIcon? = null,
    enabled: Boolean = true,
) {
    // Every argument is passed through unchanged. This wrapper adds no styling or behaviour of its
    // own.
    fontAwesomeButton(
        text = text,
        modifier = modifier,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
    )
}
