/*
 * Runs the mark-all-read action. It raises a loading flag in the shared UI state, records a
 * tracking event, asks the use case to clear unread state, and then lowers the flag.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class MarkAllReadLambda(private val viewModel: NotificationCenterViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the suspending work so the UI can show progress while it runs.
        viewModel._uiState.update { it.copy(markAllIsReadLoading = true) }
        // Failures are ignored; the loading flag is reset either way.
        runCatching {
            trackMatomoEvent(
                viewModel.tracker,
                "notificationCenter",
                "click",
                "readAllNotifications",
            )
            // This is skipped if tracking throws, because both calls share one runCatching block.
            viewModel.markAllNotificationsAsReadUseCase.clearIfUnread()
        }
        viewModel._uiState.update { it.copy(markAllIsReadLoading = false) }
    }
}
