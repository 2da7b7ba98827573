/*
 * Holds the page content plus two loading flags for a single notification page. Both flags default
 * to false.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

data class NotificationSingleContentUIState(
    val content: NotificationSingleContent?,
    val loading: Boolean = false,
    val secondaryButtonIsLoading: Boolean = false,
)
