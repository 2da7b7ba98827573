package de.talrato.c24.platform.pages.notificationcenter.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The number of stored notifications not marked read (marked_read, which markAllAsRead sets);
 * emits again whenever the table changes.
 */
fun NotificationCenterDao.getUnreadCount(): Flow<Int> = all.map { notifications -> notifications.count { !it.markedRead } }
