package de.talrato.c24.platform.pages.notificationcenter.usecases

import androidx.paging.PagingData
import de.talrato.c24.base.pages.notificationcenter.data.NotificationsRepository
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether there are unopened notifications, from the stored unopened counter. */
class HasUnopenedNotificationsUseCase(private val notificationsRepository: NotificationsRepository) {
    fun observeHasUnopened(): Flow<Boolean> =
        notificationsRepository.notificationsFlow.map { it > 0 }.distinctUntilChanged()
}

/** The stored notifications, paged; the list is refreshed from the network while it scrolls. */
class GetAllNotificationsUseCase(private val notificationCenterRepository: NotificationCenterDao2) {
    fun notificationPagingFlow(): Flow<PagingData<NotificationCenterNotificationEntity>> =
        notificationCenterRepository.observeAll()
}

/** One stored notification, null when there is none with this uuid. */
class GetNotificationUseCase(internal val notificationCenterRepository: NotificationCenterDao2) {
    suspend fun getNotification(uuid: String): NotificationCenterNotificationEntity? =
        notificationCenterRepository.findByUuid(uuid)
}

/** The stored notifications with the given uuids; unknown uuids are skipped. */
class GetNotificationsByIdsUseCase(internal val notificationCenterRepository: NotificationCenterDao2) {
    suspend fun getNotificationsByIds(uuids: List<String>): List<NotificationCenterNotificationEntity> =
        uuids.mapNotNull { notificationCenterRepository.findByUuid(it) }
}

/** Marks one notification opened. */
class MarkNotificationAsOpenedUseCase(private val notificationCenterRepository: NotificationCenterDao2) {
    suspend fun markNotificationAsOpened(uuid: String) = notificationCenterRepository.markAsOpened(uuid)
}

/** Marks the notifications with the given uuids seen, on the server and locally. */
class MarkNotificationsAsSeenUseCase(
    private val notificationCenterRepository: NotificationCenterDao2,
    private val getNotificationsByIds: GetNotificationsByIdsUseCase,
) {
    suspend fun markNotificationsAsSeen(uuids: List<String>): Boolean {
        val notifications = getNotificationsByIds.getNotificationsByIds(uuids).filter { it.seenDate == null }
        if (notifications.isEmpty()) return true
        return notificationCenterRepository.insertAll(notifications)
    }
}

/** Marks every notification read: archives them on the server and resets the unopened counter. */
class MarkAllNotificationsAsReadUseCase(private val notificationCenterRepository: NotificationCenterDao2) {
    suspend fun markAllAsRead() {
        notificationCenterRepository.archiveAll()
        notificationCenterRepository.resetNotificationsCounter()
    }
}
