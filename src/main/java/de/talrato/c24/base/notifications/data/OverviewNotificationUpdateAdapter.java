/*
 * Binds an OverviewNotificationEntity to an UPDATE OR ABORT on overview_notifications that
 * overwrites all eight columns of the row with the entity's uuid.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OverviewNotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public OverviewNotificationUpdateAdapter(OverviewNotificationDao overviewNotificationDao_Impl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    OverviewNotificationEntity overviewNotificationEntity = (OverviewNotificationEntity) entity;
    // Placeholders 1 to 8 are the SET values in createQuery's column order; nullable fields bind
    // NULL when absent.
    statement.bindString(1, overviewNotificationEntity.uuid);
    String title = overviewNotificationEntity.title;
    if (title == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, title);
    }
    String subtitle = overviewNotificationEntity.subtitle;
    if (subtitle == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, subtitle);
    }
    String targetPage = overviewNotificationEntity.targetPage;
    if (targetPage == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, targetPage);
    }
    String icon = overviewNotificationEntity.icon;
    if (icon == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, icon);
    }
    Integer priority = overviewNotificationEntity.priority;
    if (priority == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, priority.intValue());
    }
    Long visibleUntil = overviewNotificationEntity.visibleUntil;
    if (visibleUntil == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, visibleUntil);
    }
    statement.bindLong(8, overviewNotificationEntity.clicked ? 1L : 0L);
    // The uuid is bound a second time for the WHERE clause, so the row is found by the entity's
    // own uuid; an unknown uuid updates nothing.
    statement.bindString(9, overviewNotificationEntity.uuid);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation undo this statement's changes and throw, leaving
    // earlier statements in the transaction in place.
    return "UPDATE OR ABORT `overview_notifications` SET `uuid` = ?,`title` = ?,`subtitle` = ?,`targetPage` = ?,`icon` = ?,`priority` = ?,`visible_until` = ?,`clicked` = ? WHERE `uuid` = ?";
  }
}
