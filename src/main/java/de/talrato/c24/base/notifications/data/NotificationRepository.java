package de.talrato.c24.base.notifications.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface NotificationRepository extends NotificationDataSource {
   Object observeNotifications(String topic, Continuation $completion);

   Object saveToken(String token, Continuation $completion);

   kotlinx.coroutines.flow.Flow getNotificationFlow();
}
