package de.talrato.c24.base.notifications.data;

import de.talrato.c24.base.database.InsertRetryStore;
import kotlinx.coroutines.flow.Flow;

/**
 * Gets insert behaviour from InsertRetryStore and adds observing notifications and marking them
 * clicked.
 */
public abstract class NotificationStateDao extends InsertRetryStore {
  public abstract Flow<java.util.List<OverviewNotificationEntity>> observeNotifications();

  public abstract void markClicked(String uuid);

  public abstract void markClickedByTarget(String targetPage);

  /** Deletes the overview notification whose uuid is key; blocking, like the mark calls. */
  public abstract void deleteByKey(String key);
}
