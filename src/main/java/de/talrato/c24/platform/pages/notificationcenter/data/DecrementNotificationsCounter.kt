/*
 * Reads the notification counter from the repository's preference store and writes it back one
 * lower when it is positive.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

import de.talrato.c24.base.util.PreferenceStore

class DecrementNotificationsCounter(
    private val repository: NotificationCenterRepository
) {
    // Decrements the stored counter, never going below zero.
    suspend operator fun invoke() {
        val preferences: PreferenceStore = repository.preferenceStore
        // A missing key reads as 0, so nothing is written; a stored 3 is saved as 2.
        var currentValue = preferences.sharedPreferences.getInt("notification_center_notifications_counter", 0)
        if (currentValue > 0) {
            currentValue--
            repository.preferenceStore.putInt("notification_center_notifications_counter", currentValue)
        }
    }
}
