/*
 * Immutable flags for the notification center screen, all of which start false.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

data class NotificationCenterUiState(
    val deepLinkIsLoading: Boolean = false,
    val showMarkAllAsRead: Boolean = false,
    val markAllIsReadLoading: Boolean = false,
)
