/*
 * Fetches notifications through the counter repository held by the unopened-count use case, and
 * runCatching swallows any failure.
 */
package de.talrato.c24.pages.login.paired.viewmodel

internal class LoadNotificationCenterCoroutine(private val viewModel: LoginJobs) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.requestUnopenedNotificationsCountUseCase.notificationCounterRepository.fetchNotifications()
        }
    }
}
