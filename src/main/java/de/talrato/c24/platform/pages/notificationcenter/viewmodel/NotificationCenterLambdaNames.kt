package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetNotificationUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetNotificationsByIdsUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkAllNotificationsAsReadUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkNotificationAsOpenedUseCase

/* The notification center view model's parts under the names its click and sync lambdas use. */

/** The screen state ([NotificationCenterViewModel.stateFlow]). */
internal val NotificationCenterViewModel._uiState get() = stateFlow

internal val NotificationCenterViewModel.getNotificationUseCase: GetNotificationUseCase get() = getNotification

internal val NotificationCenterViewModel.getNotificationsByIdsUseCase: GetNotificationsByIdsUseCase get() = getNotificationsByIds

internal val NotificationCenterViewModel.markNotificationAsOpenedUseCase: MarkNotificationAsOpenedUseCase get() = markNotificationAsOpened

internal val NotificationCenterViewModel.markAllNotificationsAsReadUseCase: MarkAllNotificationsAsReadUseCase get() = markAllNotificationsAsRead

/** The stored notifications the use case reads. */
internal val GetNotificationUseCase.repository: NotificationCenterDao2 get() = notificationCenterRepository

internal val GetNotificationsByIdsUseCase.repository: NotificationCenterDao2 get() = notificationCenterRepository

/** The stored notification with this uuid, null when there is none. */
internal suspend fun NotificationCenterDao2.getNotification(uuid: String): NotificationCenterNotificationEntity? = findByUuid(uuid)

/** The stored notifications with these uuids; unknown uuids are skipped. */
internal suspend fun NotificationCenterDao2.getNotificationsByIds(uuids: List<String>): List<NotificationCenterNotificationEntity> =
    uuids.mapNotNull { findByUuid(it) }

/** Marks the clicked notification opened (the click's end of its unopened state). */
internal suspend fun MarkNotificationAsOpenedUseCase.deleteNotification(uuid: String) = markNotificationAsOpened(uuid)

/** "Read all": marks every notification read and resets the unopened counter. */
internal suspend fun MarkAllNotificationsAsReadUseCase.clearIfUnread() = markAllAsRead()
