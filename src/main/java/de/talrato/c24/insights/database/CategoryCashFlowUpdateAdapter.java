/*
 * Rewrites a category_cash_flow row from a CategoryCashFlowEntity through Room's
 * EntityDeletionOrUpdateAdapter. Parameters 1 to 5 fill the SET list and 6 to 9 the WHERE key, all
 * taken from the same entity.
 */
package de.talrato.c24.insights.database;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.analysis.data.CashFlow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryCashFlowUpdateAdapter extends EntityDeletionOrUpdateAdapter<CategoryCashFlowEntity> {
  public final CategoryCashFlowDao categoryCashFlowDao;

  public CategoryCashFlowUpdateAdapter(final CategoryCashFlowDao dao, final RoomDatabase database) {
    super(database);
    this.categoryCashFlowDao = dao;
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final CategoryCashFlowEntity entity) {
    // The order follows the SET list, which starts with category_id, not the WHERE order, which
    // starts with time_span_type.
    statement.bindLong(1, entity.categoryId);
    final CashFlow cashFlow = entity.cashFlow;
    // The cash flow is serialised with a new Gson per call; a null cash flow is stored as an empty
    // string rather than NULL.
    final String _tmp = cashFlow == null ? "" : GsonInstrumentation.toJson(new Gson(), cashFlow);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    statement.bindString(3, CategoryCashFlowDao.__timeSpanType_EnumToString(entity.timeSpanType));
    final String _tmp_1 = DatabaseConverters.fromStringList(entity.internalIds);
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_1);
    }
    final String _tmp_2 = DatabaseConverters.fromStringList(entity.externalIds);
    if (_tmp_2 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_2);
    }
    // The key is bound again in WHERE order (time span, category, internal, external), so the
    // matched row already holds the entity's key and only cash_flow changes. Example: category 12
    // with time span X updates the row stored under 12 and X with the same id lists.
    statement.bindString(6, CategoryCashFlowDao.__timeSpanType_EnumToString(entity.timeSpanType));
    statement.bindLong(7, entity.categoryId);
    final String _tmp_3 = DatabaseConverters.fromStringList(entity.internalIds);
    if (_tmp_3 == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, _tmp_3);
    }
    final String _tmp_4 = DatabaseConverters.fromStringList(entity.externalIds);
    if (_tmp_4 == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp_4);
    }
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `category_cash_flow` SET `category_id` = ?,`cash_flow` = ?,`time_span_type` = ?,`internal_ids` = ?,`external_ids` = ? WHERE `time_span_type` = ? AND `category_id` = ? AND `internal_ids` = ? AND `external_ids` = ?";
  }
}
