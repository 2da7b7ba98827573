package de.talrato.c24.commonUiCompose.components.quickActions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
private fun quickActionButton(
    text: String,
    modifier: Modifier,
    alignment: Alignment,
    icon: FontAwesomeIcon,
    badgeCount: Int?,
    primaryColor: Color,
    secondaryColor: Color,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    enabled: Boolean,
    selected: Boolean,
    pressed: Boolean,
    onLongPress: () -> Unit,
    animated: Boolean,
) {
    // Each parameter is required here and passed by name. onLongClick and onLongPress stay
    // separate, and a long click runs both; the button has no pressed or animated state of its own.
    QuickActionButton(
        title = text,
        modifier = modifier,
        alignment = alignment,
        icon = icon,
        badgeCount = badgeCount,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        onClick = onClick,
        onLongClick = { onLongClick(); onLongPress() },
        enabled = enabled,
        selected = selected,
    )
}
