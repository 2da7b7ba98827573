package de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel

import de.talrato.c24.base.notifications.data.NotificationManager3

/**
 * The step after the PIN is set: the new account's push token goes to the backend.
 */
internal suspend fun SignUpCleanup(notificationRepository: NotificationManager3) {
    notificationRepository.sendTokenToBackend()
}
