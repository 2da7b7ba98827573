/*
 * Binds a quick action entity to Room's update statement. It serializes the list to JSON in the
 * same way as the insert adapter, so inserted and updated rows store the same format. The DAO's
 * fallback update callables call it.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.startpage.converters.StartPageConverters;

import java.util.List;

public final class StartPageQuickActionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final StartPageQuickActionDaoImpl dao;

  public StartPageQuickActionUpdateAdapter(StartPageQuickActionDaoImpl dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The id is written back unchanged and is also used in WHERE, so the statement replaces only
    // the quick_actions column of the matching row.
    return "UPDATE OR ABORT `startpage_quick_action` SET `id` = ?,`quick_actions` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    StartPageQuickActionEntity quickAction = (StartPageQuickActionEntity) value;
    statement.bindLong(1, (long) (quickAction).getId());
    StartPageConverters _converters = dao.__startPageConverters;
    List _this = quickAction.getQuickActions();
    _converters.getClass();
    String _tmp = JsonUtils.toJson(_this);
    // A null JSON result is stored as SQL NULL, as it is on insert.
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    // The WHERE placeholder repeats the id. For example, an entity with id 2 binds 2, its JSON,
    // and 2 again.
    statement.bindLong(3, (long) (quickAction).getId());
  }
}
