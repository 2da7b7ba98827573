/*
 * Declares the suspending operations on locally stored notifications. They read notifications as
 * pages or one at a time by uuid, write them in bulk, change their read and seen state, and delete
 * them by uuid list. Each operation takes a Continuation and delivers its result through it. The
 * class extends InsertRetryStore.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import java.util.ArrayList;
import java.util.List;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

public abstract class NotificationCenterDao extends InsertRetryStore {
    public abstract NotificationCenterPagingSource pagingSource();

    public abstract Object markAllAsRead(Continuation continuation);

    public abstract Object markSeen(String seenDate, List uuids, Continuation continuation);

    public abstract Object insertAll(ArrayList notifications, Continuation continuation);

    public abstract Object deleteNotificationsExcept(List keepUuids, Continuation continuation);

    public abstract Object deleteNotifications(List uuids, Continuation continuation);

    public abstract Object getSingleNotification(String notificationUuid, Continuation continuation);
}
