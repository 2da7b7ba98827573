/*
 * Previews an enabled tile without a badge. Apart from the flags and the handler, the sample data
 * matches the other two previews.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.notificationItem
import java.util.Date

internal object NotificationTileWithoutBadgePreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // enabled is true and hasBadge is false, the reverse of the disabled preview. createdDate
        // takes the time of each composition.
        notificationItem(
            data =
                NotificationTileData(
                    id = "1",
                    imageUrlLight = "",
                    imageUrlDark = "",
                    title = "Some Title",
                    description = "Some Description",
                    hasBadge = false,
                    enabled = true,
                    createdDate = Date(),
                ),
            onClick = NoOpStringHandlerA,
        )
    }
}
