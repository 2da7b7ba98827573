/*
 * Binds a NotificationEntity's fields to the twelve placeholders of an INSERT OR IGNORE on the
 * notifications table, turning enums into names, the created date into a timestamp and startPage
 * into JSON. Optional fields become SQL NULL, while uuid, title and body are bound with no null
 * check.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.notifications.data.enums.NotificationPriority;
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility;

public final class NotificationInsertAdapter extends EntityInsertionAdapter {
  public final NotificationDaoImpl dao;

  public NotificationInsertAdapter(NotificationDaoImpl notificationDaoImpl, RoomDatabase database) {
    super(database);
    this.dao = notificationDaoImpl;
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    NotificationEntity notification = (NotificationEntity) entity;
    // Placeholder indices follow the column order in createQuery, so adding or moving a column
    // means shifting every index after it.
    statement.bindString(1, notification.uuid);
    statement.bindString(2, notification.title);
    statement.bindString(3, notification.body);

    String targetPage = notification.targetPage;
    if (targetPage == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, targetPage);
    }

    String channelId = notification.channelId;
    if (channelId == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, channelId);
    }

    // Enum to String
    NotificationDaoImpl notificationDao = this.dao;
    // This call only throws if the converter is null; the enum is then stored as its constant name
    // string, so renaming a constant changes what gets written.
    notificationDao.converter.getClass();

    NotificationVisibility visibility = notification.visibility;
    String visibilityName = visibility != null ? visibility.name() : null;

    if (visibilityName == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, visibilityName);
    }

    // Enum to String
    notificationDao.converter.getClass();

    NotificationPriority priority = notification.priority;
    String priorityName = priority != null ? priority.name() : null;

    if (priorityName == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, priorityName);
    }

    String sent = notification.sent;
    if (sent == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, sent);
    }

    String type = notification.type;
    if (type == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, type);
    }

    // Date to Long
    notificationDao.dateConverter.getClass();

    // If the conversion yields null the column gets NULL; otherwise the timestamp is bound as an
    // integer.
    Long timestamp = ConverterUtils.toTimestamp(notification.created);
    if (timestamp == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, timestamp);
    }

    // Stored as 1 for true and 0 for false.
    statement.bindLong(11, notification.processed ? 1L : 0L);

    StartPageNotification startPage = notification.startPage;
    // A new Gson serializes startPage through the instrumented toJson; a null startPage binds NULL
    // rather than the JSON text null.
    String startPageJson =
        startPage != null ? GsonInstrumentation.toJson(new Gson(), startPage) : null;

    if (startPageJson == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, startPageJson);
    }
  }

  @Override
  public final String createQuery() {
    // OR IGNORE makes a row that breaks a uniqueness or key constraint be skipped silently instead
    // of raising an error.
    return "INSERT OR IGNORE INTO `notifications` (`uuid`,`title`,`body`,`target_page`,`channel_id`,`visibility`,`priority`,`sent`,`type`,`created`,`processed`,`start_page`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
