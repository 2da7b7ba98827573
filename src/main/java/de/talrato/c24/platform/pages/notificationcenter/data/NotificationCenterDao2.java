/*
 * Declares notification DAO operations in the Java shape of Kotlin suspend functions. Each takes a
 * continuation argument last and returns Object, which is either the result or the suspension
 * marker. observeAll alone takes no continuation and returns a Flow instead.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import de.talrato.c24.platform.pages.notificationcenter.usecases.ClearIfUnreadContinuation;
import de.talrato.c24.platform.pages.notificationcenter.usecases.DeleteNotificationContinuation;

@kotlin.Metadata
public interface NotificationCenterDao2 {

    Object findByUuid(String str, Continuation continuation);

    Object findByUuids(List list, Continuation continuation);

    Object insertAll(List list, Continuation continuation);

    /**
     * This method takes only a ClearIfUnreadContinuation and no entity argument, like
     * upsertNotification.
     */
    Object insertNotification(ClearIfUnreadContinuation clearIfUnreadContinuation);

    Flow observeAll();

    Object updateArchived(String str, DeleteNotificationContinuation deleteNotificationContinuation);

    Object upsertNotification(ClearIfUnreadContinuation clearIfUnreadContinuation);

    Object deleteAll(DeleteNotificationContinuation deleteNotificationContinuation);

    Object deleteByUuid(String str, Continuation continuation);
}
