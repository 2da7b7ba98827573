package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.components.notifications.NotificationTileData
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A text field that can't be typed into: it shows [value] under [label] (drawn as [enabled] says;
 * selectionInputField leaves it false), and a click anywhere on it calls [onClick], for example to
 * open a selection sheet.
 */
@Composable
internal fun ReadOnlyInputField(
    value: String?,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: @Composable () -> Unit = {},
    enabled: Boolean = true,
) {
    Box(modifier = modifier) {
        OutlinedTextField(
            value = value.orEmpty(),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = true,
            label = { Text(text = label) },
            trailingIcon = trailingIcon,
        )
        // The text field consumes clicks itself, so a transparent layer on top takes them.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(onClick = onClick),
        )
    }
}

/** The header above the transactions of one date: the [text] on [backgroundColor], in [shape]. */
@Composable
internal fun SectionHeader(
    text: String,
    shape: RoundedCornerShape,
    backgroundColor: Color = AppTheme.colors.surface,
) {
    Text(
        text = text,
        style = AppTheme.typography.titleBold,
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spacingLarge)
            .fillMaxWidth()
            .background(backgroundColor, shape)
            .padding(AppTheme.dimens.spacingLarge),
    )
}

/** The dot that marks an unread notification. */
@Composable
internal fun NotificationDot(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(AppTheme.colors.primary, CircleShape))
}

// The names notificationItem reads the notification's values under.
internal val NotificationTileData.isEnabled: Boolean get() = enabled
internal val NotificationTileData.isUnread: Boolean get() = hasBadge
internal val NotificationTileData.message: String get() = description
