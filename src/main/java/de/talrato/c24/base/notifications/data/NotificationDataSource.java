/*
 * Source that fetches notifications for a path and pending message-center entries as a suspending
 * call, and exposes type filter settings.
 */
package de.talrato.c24.base.notifications.data;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface NotificationDataSource {

  Object fetchNotifications(
      String path,
      List messagePendingEntityList,
      Continuation continuation);

  NotificationTypeFilter getSettings();
}
