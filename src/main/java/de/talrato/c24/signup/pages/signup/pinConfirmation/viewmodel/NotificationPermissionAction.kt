/*
 * Suspending step that only calls syncNotifications on the view model's notification repository.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel

internal class NotificationPermissionAction(
  private val viewModel: PinConfirmationViewModel,
) {
  suspend operator fun invoke() {
    viewModel.notificationRepository.syncNotifications()
  }
}
