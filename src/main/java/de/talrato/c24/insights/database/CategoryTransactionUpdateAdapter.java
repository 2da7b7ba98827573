/*
 * Updates the category_transactions row that has the entity's category id and time span type,
 * rewriting all five columns from that same entity; the key columns get their current values
 * again. UPDATE OR ABORT turns a constraint conflict into an exception for the statement.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

public final class CategoryTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter<CategoryTransactionsEntity> {
  public final CategoryTransactionDao dao;

  public CategoryTransactionUpdateAdapter(CategoryTransactionDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `category_transactions` SET `category_id` = ?,`average_amount` = ?,`needs_update` = ?,`time_span_type` = ?,`transactions` = ? WHERE `category_id` = ? AND `time_span_type` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CategoryTransactionsEntity value) {
    statement.bindString(1, value.categoryId);
    // averageBalance fills the average_amount column and binds NULL when it is absent.
    if (value.averageBalance == null) {
      statement.bindNull(2);
    } else {
      statement.bindDouble(2, value.averageBalance);
    }
    // The boolean is stored as an integer: true as 1, false as 0.
    final int _tmp = value.needsUpdate ? 1 : 0;
    statement.bindLong(3, _tmp);
    statement.bindString(4, CategoryTransactionDao.timeSpanTypeToString(value.timeSpanType));
    final String _tmp_1;
    if (value.transactions == null) {
      _tmp_1 = null;
    } else {
      // Transactions stay NULL when absent; otherwise they are converted with toJsonString.
      _tmp_1 = MobileNumberVerificationHelpers.INSTANCE.toJsonString(value.transactions);
    }
    if (_tmp_1 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_1);
    }
    // Parameters 6 and 7 bind the WHERE key, taken from the same entity as the SET values.
    statement.bindString(6, value.categoryId);
    statement.bindString(7, CategoryTransactionDao.timeSpanTypeToString(value.timeSpanType));
  }
}
