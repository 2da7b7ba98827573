/*
 * Abstract Room DAO for stored notifications, extending InsertRetryStore; it reads, counts,
 * regroups and deletes rows by uuid or by creation age.
 */
package de.talrato.c24.base.notifications.data;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.Date;
import java.util.List;

public abstract class NotificationDao extends InsertRetryStore {

  public abstract NotificationEntity getNotification();

  public abstract void deleteByUuids(List<String> uuids);

  public abstract void deleteBefore(Date date);

  public abstract void updateGroups(String group, List<String> uuids);

  /**
   * Returns how many rows have this uuid, so 0 means it is not stored yet.
   */
  public abstract int countByUuid(String uuid);

  public abstract LiveData<List<NotificationEntity>> loadAll();

  /**
   * The unprocessed notifications, read once.
   */
  public abstract List<NotificationEntity> getAll();
}
