/*
 * Holds one overview notification row; every field except uuid and clicked may be null.
 */
package de.talrato.c24.base.notifications.data

data class OverviewNotificationEntity(@JvmField val uuid: String, @JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val targetPage: String?, @JvmField val icon: String?, @JvmField val priority: Int?, @JvmField val visibleUntil: Long?, @JvmField val clicked: Boolean)
