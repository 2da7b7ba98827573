/*
 * Returns the local DAO's unread count directly, without suspending or caching.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

class UnreadCountSupplier(private val repository: NotificationCenterRepository) {
    operator fun invoke() = repository.dao.getUnreadCount()
}
