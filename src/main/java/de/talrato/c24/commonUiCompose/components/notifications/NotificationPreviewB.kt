/*
 * A preview root that wraps NotificationPreviewSingletons.firstPreviewContent in a material3
 * Surface with all other parameters left at their defaults.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object NotificationPreviewB : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Hosts firstPreviewContent, not the second.
        Surface(content = NotificationPreviewSingletons.firstPreviewContent)
    }
}
