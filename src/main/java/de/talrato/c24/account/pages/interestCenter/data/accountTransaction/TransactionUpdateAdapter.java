/*
 * Supplies the UPDATE used by the fallback write callables. It binds all eighteen columns of an
 * entity, then the key, internal transaction type and account number that locate the row to
 * overwrite. The eighteen SET bindings repeat the insert adapter's conversions index for index, so
 * the two adapters must change together when a column is added.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"all", "unchecked"})
public final class TransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter<InterestCenterAccountTransactionEntity> {
  public final AccountTransactionDaoImpl dao;

  public TransactionUpdateAdapter(AccountTransactionDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // All three WHERE values come from the same entity as the SET values, so this can rewrite any
    // column except those three. Changing an entity's key, type or account number makes it target
    // a different row, or none. OR ABORT makes a constraint violation throw and undo this
    // statement, and the callables' surrounding transaction then rolls back the rest.
    return "UPDATE OR ABORT `interest_center_account_transactions` SET `id` = ?,`key` = ?,`instructed_id` = ?,`type` = ?,`subtype` = ?,`account_number` = ?,`account_name` = ?,`counterpart` = ?,`amount` = ?,`booking_date` = ?,`booking_date_formatted` = ?,`sort_date` = ?,`allow_transfer` = ?,`internal_transaction_type` = ?,`icon` = ?,`category_id` = ?,`year` = ?,`month` = ? WHERE `key` = ? AND `internal_transaction_type` = ? AND `account_number` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, InterestCenterAccountTransactionEntity value) {
    // Positions 1 to 18 must follow the SET column order exactly, because a shifted index writes a
    // value into the wrong column.
    statement.bindString(1, value.getId());
    statement.bindString(2, value.getKey());
    statement.bindString(3, value.getInstructedId());
    dao.converters.getClass();
    final String _tmp = DatabaseConverters.INSTANCE.fromSingleTransactionType(value.getType());
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp);
    }
    dao.converters.getClass();
    final String _tmp_1 = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(value.getSubtype());
    if (_tmp_1 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_1);
    }
    statement.bindString(6, value.getAccountNumber());
    if (value.getAccountName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getAccountName());
    }
    if (value.getCounterpart() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getCounterpart());
    }
    statement.bindString(9, value.getAmount());
    dao.dateConverter.getClass();
    // Dates bind as Long timestamps and the Boolean as 1, 0 or NULL, matching what
    // TransactionListQuery reads back.
    final Long _tmp_2 = ConverterUtils.toTimestamp(value.getBookingDate());
    if (_tmp_2 == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmp_2);
    }
    final Long _tmp_3 = ConverterUtils.toTimestamp(value.getBookingDateFormat());
    if (_tmp_3 == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _tmp_3);
    }
    final Long _tmp_4 = ConverterUtils.toTimestamp(value.getSortDate());
    if (_tmp_4 == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp_4);
    }
    final Integer _tmp_5;
    if (value.getAllowTransfer() == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = value.getAllowTransfer() ? 1 : 0;
    }
    if (_tmp_5 == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, _tmp_5);
    }
    final String _tmp_6 = DatabaseConverters.INSTANCE.fromTransactionType(value.getInternalTransactionType());
    if (_tmp_6 == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, _tmp_6);
    }
    final String _tmp_7 = DatabaseConverters.mapToJson(value.getIcon());
    if (_tmp_7 == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, _tmp_7);
    }
    if (value.getCategoryId() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value.getCategoryId());
    }
    statement.bindString(17, value.getYear());
    statement.bindString(18, value.getMonth());
    // Indices 19 to 21 fill the WHERE clause. A NULL internal type at index 20 never matches "=
    // NULL", so such an entity updates no row and handle reports 0.
    statement.bindString(19, value.getKey());
    final String _tmp_8 = DatabaseConverters.INSTANCE.fromTransactionType(value.getInternalTransactionType());
    if (_tmp_8 == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, _tmp_8);
    }
    statement.bindString(21, value.getAccountNumber());
  }
}
