/*
 * A composable lambda that places the bottom action button and passes the notification UI state
 * and the navigator through unchanged. As a private class it can only be reached from inside this
 * file.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationNavigator
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationSingleContentUIState

private class NotificationCenterContent(
    private val state: NotificationSingleContentUIState,
    private val viewModel: NotificationNavigator
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomActionButton(
            uiState = state,
            navigator = viewModel
        )
    }
}
