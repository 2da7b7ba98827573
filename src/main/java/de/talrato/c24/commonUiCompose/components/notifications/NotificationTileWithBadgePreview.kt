/*
 * Previews an enabled tile that shows a badge. notificationItem gets sample data with hasBadge
 * true and a click handler that discards the id.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.notificationItem
import java.util.Date

internal object NotificationTileWithBadgePreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // createdDate is set with Date() and so holds the time at which this composition builds
        // the sample data.
        notificationItem(
            data =
                NotificationTileData(
                    id = "1",
                    imageUrlLight = "",
                    imageUrlDark = "",
                    title = "Some Title",
                    description = "Some Description",
                    hasBadge = true,
                    enabled = true,
                    createdDate = Date(),
                ),
            onClick = NoOpStringHandlerB,
        )
    }
}
