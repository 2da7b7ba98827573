package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.components.buttons.notificationItem
import java.util.Date

internal object NotificationTileDisabledPreview : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Sample tile with no badge and disabled. Both image URLs are empty. createdDate is
            // taken fresh on every non-skipped run, so it changes between recompositions.
            notificationItem(
                data =
                    NotificationTileData(
                        id = "1",
                        imageUrlLight = "",
                        imageUrlDark = "",
                        title = "Some Title",
                        description = "Some Description",
                        hasBadge = false,
                        enabled = false,
                        createdDate = Date(),
                    ),
                onClick = NoOpStringHandlerC,
                modifier = null,
                composer,
                56,
                4,
            )
        }
    }
}
