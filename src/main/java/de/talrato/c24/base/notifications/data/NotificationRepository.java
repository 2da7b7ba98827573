package de.talrato.c24.base.notifications.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface NotificationRepository extends NotificationDataSource {
   /**
    * Marks the stored overview notifications that lead to this target page as clicked.
    */
   Object fetchNotifications(String targetPage, Continuation<? super kotlin.Unit> $completion);

   /**
    * Marks the stored overview notification with this uuid as clicked.
    */
   Object saveToken(String token, Continuation<? super kotlin.Unit> $completion);

   kotlinx.coroutines.flow.Flow<java.util.List<OverviewNotificationEntity>> getNotificationFlow();
}
