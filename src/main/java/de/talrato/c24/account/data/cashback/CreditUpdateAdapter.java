/*
 * Binds a CashbackCreditsAndCancellationsEntity to an UPDATE OR ABORT that rewrites all seven
 * columns of the row whose id equals the entity's id. Parameters 1 to 7 use the same encoding as
 * CreditInsertAdapter: NULL for null fields, 1/0 for Booleans, and a converted timestamp for the
 * date. Parameter 8 repeats id for the WHERE clause. Because id is both set and matched, this
 * statement never moves a row to a new id.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity;

public final class CreditUpdateAdapter extends EntityDeletionOrUpdateAdapter<CashbackCreditsAndCancellationsEntity> {
  public final CashbackTransactionDaoImpl dao;

  public CreditUpdateAdapter(CashbackTransactionDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `cashback_credits_and_cancellations_v2` SET `id` = ?,`points` = ?,`date` = ?,`max_points_limit_reached` = ?,`actual_transferable_points` = ?,`negative_points_previous_month` = ?,`is_preliminary` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CashbackCreditsAndCancellationsEntity value) {
    // Sets id to the value it is matched by, so the stored id stays the same.
    statement.bindString(1, value.id);
    if (value.points == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, value.points);
    }
    final Long _tmp;
    dao.converter.getClass();
    // A null timestamp from the converter stores NULL in date.
    _tmp = ConverterUtils.toTimestamp(value.date);
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmp);
    }
    final Integer _tmp_1;
    if (value.maxPointsLimitReached == null) {
      _tmp_1 = null;
    }
    else {
      // true binds 1 and false binds 0, matching the non-zero test the loader applies.
      _tmp_1 = value.maxPointsLimitReached ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, _tmp_1);
    }
    if (value.actualTransferablePoints == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, value.actualTransferablePoints);
    }
    if (value.negativePointsPreviousMonth == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, value.negativePointsPreviousMonth);
    }
    final Integer _tmp_2;
    if (value.isPreliminary == null) {
      _tmp_2 = null;
    }
    else {
      // Same 1/0 encoding as max_points_limit_reached.
      _tmp_2 = value.isPreliminary ? 1 : 0;
    }
    if (_tmp_2 == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp_2);
    }
    // Parameter 8 is the WHERE id. An id that matches no row updates zero rows, without an error.
    statement.bindString(8, value.id);
  }
}
