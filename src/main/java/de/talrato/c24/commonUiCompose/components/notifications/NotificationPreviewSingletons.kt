package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.runtime.Composable

/**
 * The sample tiles that the notification previews host on a Surface, in the order of their
 * onClick handlers (NoOpStringHandlerA to C): without badge, with badge, disabled.
 */
internal object NotificationPreviewSingletons {
    val firstPreviewContent: @Composable () -> Unit = NotificationTileWithoutBadgePreview
    val secondPreviewContent: @Composable () -> Unit = NotificationTileWithBadgePreview
    val thirdPreviewContent: @Composable () -> Unit = NotificationTileDisabledPreview
}
