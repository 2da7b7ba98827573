/*
 * Room update adapter that writes every column of a NotificationEntity back to its notifications
 * row, matched by uuid. bind fills parameters 1 to 12 with the SET values in the column order of
 * createQuery, then parameter 13 with the uuid for the WHERE clause, so the query and bind must
 * change together. Nullable strings, enums, the timestamp and the start page become SQL NULL when
 * absent. Enums are stored by constant name and the start page as Gson JSON.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.notifications.data.enums.NotificationPriority;
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility;

public final class NotificationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public final NotificationDaoImpl dao;

   public NotificationUpdateAdapter(final NotificationDaoImpl dao, final RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      // UPDATE OR ABORT ends this statement with an error on a constraint violation. uuid is also
      // rewritten, but with the same value that parameter 13 matches, so the key stays unchanged.
      String query = "UPDATE OR ABORT `notifications` SET `uuid` = ?,`title` = ?,`body` = ?,`target_page` = ?,`channel_id` = ?,`visibility` = ?,`priority` = ?,`sent` = ?,`type` = ?,`created` = ?,`processed` = ?,`start_page` = ? WHERE `uuid` = ?";
      return query;
   }

   @Override
   public final void bind(final SupportSQLiteStatement statement, final Object item) {
      NotificationEntity entity = (NotificationEntity) item;
      // uuid, title and body are bound with no null branch, unlike the nullable columns that
      // follow.
      statement.bindString(1, entity.uuid);
      statement.bindString(2, entity.title);
      statement.bindString(3, entity.body);
      String value = entity.targetPage;
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value);
      }

      value = entity.channelId;
      if (value == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value);
      }

      this.dao.converter.getClass();
      value = null;
      // The enum is stored as its name() string, so a null visibility binds NULL to parameter 6
      // and any constant binds its name.
      NotificationVisibility visibility = entity.visibility;
      if (visibility != null) {
         value = visibility.name();
      }

      if (value == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, value);
      }

      this.dao.converter.getClass();
      value = null;
      NotificationPriority priority = entity.priority;
      if (priority != null) {
         value = priority.name();
      }

      if (value == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value);
      }

      value = entity.sent;
      if (value == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, value);
      }

      value = entity.type;
      if (value == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, value);
      }

      this.dao.dateConverter.getClass();
      Long created = ConverterUtils.toTimestamp(entity.created);
      if (created == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, created);
      }

      // processed is stored as an integer flag: true binds 1 and false binds 0.
      statement.bindLong(11, (long)(entity.processed ? 1 : 0));
      StartPageNotification startPage = entity.startPage;
      String startPageJson = null;
      if (startPage != null) {
         // A fresh Gson instance serialises the start page to a JSON string on every bind.
         startPageJson = GsonInstrumentation.toJson(new Gson(), startPage);
      }

      if (startPageJson == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, startPageJson);
      }

      statement.bindString(13, entity.uuid);
   }
}
