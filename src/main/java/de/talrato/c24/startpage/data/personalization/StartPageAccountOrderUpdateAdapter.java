/*
 * Binds an account order entity to Room's update statement. It serializes the order model to JSON
 * in the same way as the insert adapter, so inserted and updated rows store the same format. The
 * DAO's fallback update callables call it.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.startpage.converters.StartPageConverters;

public final class StartPageAccountOrderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final StartPageAccountOrderDaoImpl dao;

  public StartPageAccountOrderUpdateAdapter(StartPageAccountOrderDaoImpl dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The id is written back unchanged and is also used in WHERE, so the statement replaces only
    // the account_order column of the matching row.
    return "UPDATE OR ABORT `startpage_account_order` SET `id` = ?,`account_order` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    StartPageAccountOrderEntity accountOrder = (StartPageAccountOrderEntity) value;
    statement.bindLong(1, (long) (accountOrder).getId());
    StartPageConverters _converters = dao.__startPageConverters;
    StartPagePersonalizationAccountOrder _this = accountOrder.getAccountOrder();
    _converters.getClass();
    String _tmp = JsonUtils.toJson(_this);
    // A null JSON result is stored as SQL NULL, as it is on insert.
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    // The WHERE placeholder repeats the id. For example, an entity with id 1 binds 1, its JSON,
    // and 1 again.
    statement.bindLong(3, (long) (accountOrder).getId());
  }
}
