/*
 * Sets the view model's showMarkAllAsRead flag through an atomic update and leaves the other state
 * fields unchanged.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import kotlinx.coroutines.flow.update

internal class SetShowMarkAllAsReadContinuation(private val viewModel: NotificationCenterViewModel) {

    suspend operator fun invoke(show: Boolean) {
        viewModel.stateFlow.update { it.copy(showMarkAllAsRead = show) }
    }
}
