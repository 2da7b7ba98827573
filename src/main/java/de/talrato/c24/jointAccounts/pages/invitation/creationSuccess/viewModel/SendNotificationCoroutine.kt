package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel

/**
 * Requests the notification badge for the success route, on each resume.
 */
internal suspend fun sendBadgeNotification(viewModel: CreationSuccessViewModel) {
	viewModel.notificationHelper.loadBadge(viewModel.successRoute)
}
