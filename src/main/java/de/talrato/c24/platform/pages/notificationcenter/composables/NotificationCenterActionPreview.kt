/*
 * Renders ErrorContent inside a Surface, with true as its first argument and a null view model.
 */
package de.talrato.c24.platform.pages.notificationcenter.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

private object NotificationCenterActionPreview {

    @Composable
    operator fun invoke() {
        Surface {
            ErrorContent(true, viewModel = null)
        }
    }
}
