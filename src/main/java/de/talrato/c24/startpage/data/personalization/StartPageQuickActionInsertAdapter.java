/*
 * Binds a quick action entity to Room's insert statement: the id goes in directly, and the list of
 * quick actions is stored as one JSON string. The insert and list-insert callables call this
 * adapter inside their transactions.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.startpage.converters.StartPageConverters;

import java.util.List;

public final class StartPageQuickActionInsertAdapter extends EntityInsertionAdapter {
  public final StartPageQuickActionDaoImpl dao;

  public StartPageQuickActionInsertAdapter(StartPageQuickActionDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // With OR IGNORE, an id that already exists leaves the stored row untouched instead of
    // failing, and SQLite reports -1 as the row id.
    return "INSERT OR IGNORE INTO `startpage_quick_action` (`id`,`quick_actions`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    StartPageQuickActionEntity quickAction = (StartPageQuickActionEntity) value;
    statement.bindLong(1, (long) (quickAction).getId());
    StartPageConverters _converters = dao.__startPageConverters;
    List _this = quickAction.getQuickActions();
    // This call throws a NullPointerException when the converter instance is null, before any
    // conversion runs.
    _converters.getClass();
    String _tmp = JsonUtils.toJson(_this);
    // If the list converts to null JSON, the column is set to SQL NULL instead of a string.
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
  }
}
