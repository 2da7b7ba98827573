/*
 * Decides what follows a notification permission check by acting on VideoIdentStartViewModel's
 * public fields: it asks for permission, reports it missing, schedules the start notification, or
 * cancels notifications and clears the business-hours override.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import android.app.Activity

class RequestNotificationPermissionJob(
    private val viewModel: VideoIdentStartViewModel,
    private val activity: Activity,
    private val doAfterPermissionsGranted: Boolean,
) {
    suspend fun run() {
        if (viewModel.notificationRepository.areNotificationsEnabled(activity).not() && doAfterPermissionsGranted) {
            if (viewModel.buildProvider.priority >= 33) {
                // startEvents has no replay, so with no active collector this emit is dropped.
                viewModel.startEvents.emit(Unit)
            } else {
                viewModel.permissionGranted.value = false
                viewModel.intentUtil.clearTempFiles(activity)
            }
        } else {
            if (doAfterPermissionsGranted) {
                // Then we can schedule the notification
                VideoIdentStartViewModel.scheduleStartNotification(viewModel, activity)
            } else {
                viewModel.notificationHelper.cancelNotifications(activity)
                viewModel.setBusinessHoursStartNotificationUseCase.repository.setBusinessHoursOverride(false)
            }
        }
    }
}
