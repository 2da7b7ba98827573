/*
 * Deletes category_cash_flow rows matching an entity's four-part key: time span, category id,
 * internal ids and external ids. Room calls bind per entity to fill the placeholders in
 * createQuery's order.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryCashFlowDeleteAdapter extends EntityDeletionOrUpdateAdapter<CategoryCashFlowEntity> {
  public final CategoryCashFlowDao categoryCashFlowDao;

  public CategoryCashFlowDeleteAdapter(final CategoryCashFlowDao dao, final RoomDatabase database) {
    super(database);
    this.categoryCashFlowDao = dao;
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final CategoryCashFlowEntity entity) {
    // The order here must mirror the WHERE clause: 1 is the time span via the DAO's enum-to-string
    // helper, 2 the category id, and 3 and 4 the converted id lists.
    statement.bindString(1, CategoryCashFlowDao.__timeSpanType_EnumToString(entity.timeSpanType));
    statement.bindLong(2, entity.categoryId);
    final String _tmp = DatabaseConverters.fromStringList(entity.internalIds);
    // A null conversion binds NULL in place of text.
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp);
    }
    final String _tmp_1 = DatabaseConverters.fromStringList(entity.externalIds);
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_1);
    }
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `category_cash_flow` WHERE `time_span_type` = ? AND `category_id` = ? AND `internal_ids` = ? AND `external_ids` = ?";
  }
}
