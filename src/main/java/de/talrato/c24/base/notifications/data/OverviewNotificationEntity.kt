package de.talrato.c24.base.notifications.data

/**
 * uuid and clicked are always set, and every other field may be null.
 */
data class OverviewNotificationEntity(val uuid: String, val title: String?, val subtitle: String?, val targetPage: String?, val icon: String?, val priority: Int?, val visibleUntil: Long?, val clicked: Boolean)
