/*
 * A preview root that puts NotificationPreviewSingletons.secondPreviewContent in a material3
 * Surface with default color, shape and elevation.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object NotificationPreviewC : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Hosts secondPreviewContent, not the third.
        Surface(content = NotificationPreviewSingletons.secondPreviewContent)
    }
}
