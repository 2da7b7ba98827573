/*
 * Renders EmptyNotificationsTile with its default arguments, so the empty tile can be viewed on
 * its own.
 */
package de.talrato.c24.platform.pages.notificationcenter.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.platform.pages.notificationcenter.composables.EmptyNotificationsTile

private object NotificationCenterPreview {

    @Composable
    operator fun invoke() {
        EmptyNotificationsTile()
    }
}
