/*
 * Marks the selected notifications as read through the view model's repository, then empties the
 * selection.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

internal class MarkAllAsReadContinuation(private val viewModel: NotificationCenterViewModel) {

    suspend operator fun invoke(selectedIds: Set<String>) {
        val ids = selectedIds.toList()

        viewModel.markNotificationsAsSeen.repository.markAsRead(ids)
        // This line runs only after markAsRead returns, so a failure leaves the selection
        // unchanged.
        viewModel.selectedIdsFlow.value = emptySet()
    }
}
