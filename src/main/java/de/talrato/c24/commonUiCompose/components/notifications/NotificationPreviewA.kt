/*
 * A preview root that places NotificationPreviewSingletons.thirdPreviewContent inside a material3
 * Surface with default parameters.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object NotificationPreviewA : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Hosts thirdPreviewContent, not the first.
        Surface(content = NotificationPreviewSingletons.thirdPreviewContent)
    }
}
