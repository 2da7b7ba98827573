/*
 * Notification data source that fetches notifications through a suspending call and exposes them
 * as a flow.
 */
package de.talrato.c24.base.pages.notificationcenter.data;

import de.talrato.c24.base.notifications.data.NotificationDataSource;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface NotificationsRepository extends NotificationDataSource {
	Object fetchNotifications(Continuation continuation);

	Flow getNotificationsFlow();
}
