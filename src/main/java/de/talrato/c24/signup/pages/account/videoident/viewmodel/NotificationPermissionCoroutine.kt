/*
 * Handles the video ident reminder for an activity, checking the cases in order. With no request
 * wanted, it cancels notifications and clears the business-hours override. With notifications
 * already enabled, it schedules the reminder. When buildProvider.priority is at least TIRAMISU, it
 * emits so the UI can ask for the permission. Otherwise it closes business hours and clears temp
 * files.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import android.app.Activity
import android.os.Build

class NotificationPermissionCoroutine(
    private val viewModel: VideoIdentViewModel,
    private val activity: Activity,
    private val shouldRequest: Boolean,

    ) {
    suspend operator fun invoke() {

        val notificationsEnabled = viewModel.notificationRepository.areNotificationsEnabled(activity)

        when {
            !shouldRequest -> {
                viewModel.notificationHelper.cancelNotifications(activity)
                viewModel.businessHourRepository.setBusinessHoursOverride(false)
            }
            notificationsEnabled -> {
                viewModel.scheduleNotification(activity)
            }

            viewModel.buildProvider.priority >= Build.VERSION_CODES.TIRAMISU -> {
                // The flow has no replay, so this emission is lost if nothing is collecting it.
                viewModel.notificationPermissionFlow.emit(Unit)
            }

            else -> {
                // no permission needed if SDK < Build.VERSION_CODES.TIRAMISU
                viewModel.businessHoursOpen.value = false
                viewModel.intentUtil.clearTempFiles(activity)
            }
        }
    }
}
