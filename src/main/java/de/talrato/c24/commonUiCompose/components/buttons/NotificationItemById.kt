package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.notifications.NotificationTileData

/**
 * [notificationItem] whose click hands [onClick] only the tile id, not the whole data.
 */
@Composable
fun notificationItem(
    data: NotificationTileData,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) = notificationItem(
    data = data,
    onClick = { tile: NotificationTileData -> onClick(tile.id) },
    modifier = modifier,
)
