/*
 * Binds an OverviewNotificationEntity to the eight placeholders of an INSERT OR IGNORE into
 * overview_notifications, in createQuery's column order.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OverviewNotificationInsertAdapter extends EntityInsertionAdapter {
  public OverviewNotificationInsertAdapter(OverviewNotificationDao overviewNotificationDao_Impl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    OverviewNotificationEntity overviewNotificationEntity = (OverviewNotificationEntity) entity;
    // uuid is bound with no null check; each nullable field after it binds SQL NULL when absent.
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
      // The Integer priority is widened to long, since bindLong is the statement's only integer
      // binder.
      statement.bindLong(6, priority.intValue());
    }
    Long visibleUntil = overviewNotificationEntity.visibleUntil;
    if (visibleUntil == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, visibleUntil);
    }
    // clicked is stored as 1 or 0, matching NotificationQueryCallable, which reads any non-zero
    // value as true.
    statement.bindLong(8, overviewNotificationEntity.clicked ? 1L : 0L);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE skips, without error, a row that would break a uniqueness or key constraint, so
    // this insert never replaces an existing row.
    return "INSERT OR IGNORE INTO `overview_notifications` (`uuid`,`title`,`subtitle`,`targetPage`,`icon`,`priority`,`visible_until`,`clicked`) VALUES (?,?,?,?,?,?,?,?)";
  }
}
