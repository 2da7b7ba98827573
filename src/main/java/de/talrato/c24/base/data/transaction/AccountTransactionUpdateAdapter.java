/*
 * Writes an AccountDetailTransactionEntity back over its existing row in
 * account_detail_transactions, found by id and key. bind fills placeholders 1 to 19 with every
 * column value, turning enums, dates, the Boolean, the icon map and the source into strings,
 * numbers or NULL. It then repeats id and key in placeholders 20 and 21 for the WHERE clause.
 * Placeholders are matched by position, so the order of the binds must follow the column order of
 * createQuery exactly.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class AccountTransactionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public final TransactionDao2 dao;

  public AccountTransactionUpdateAdapter(final TransactionDao2 dao, final RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // UPDATE OR ABORT makes a constraint violation abort the statement instead of replacing other
    // rows. id and key are also in the SET list, but they get the same getter values as the WHERE
    // clause, so the matched row keeps its identity.
    return "UPDATE OR ABORT `account_detail_transactions` SET `id` = ?,`key` = ?,`instructed_id` = ?,`type` = ?,`subtype` = ?,`account_number` = ?,`account_name` = ?,`counterpart` = ?,`amount` = ?,`booking_date` = ?,`booking_date_formated` = ?,`sort_date` = ?,`allow_transfer` = ?,`internal_transaction_type` = ?,`icon` = ?,`category_id` = ?,`initiator_id` = ?,`initiator_name` = ?,`source` = ? WHERE `id` = ? AND `key` = ?";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object object) {
    final AccountDetailTransactionEntity entity = (AccountDetailTransactionEntity) object;
    // id, key, instructed id, account number and amount are bound with bindString without a null
    // check, and bindString rejects null, so these values must be non-null.
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getKey());
    statement.bindString(3, entity.getInstructedId());
    dao.dateConverter.getClass();
    final String _tmpType = DatabaseConverters.INSTANCE.fromSingleTransactionType(entity.getType());
    if (_tmpType == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmpType);
    }
    dao.dateConverter.getClass();
    final String _tmpSubtype = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(entity.getSubtype());
    if (_tmpSubtype == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmpSubtype);
    }
    statement.bindString(6, entity.accountNumber);
    if (entity.getAccountName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getAccountName());
    }
    if (entity.getCounterpart() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getCounterpart());
    }
    statement.bindString(9, entity.getAmount());
    dao.dateConverterUtil.getClass();
    // Booking date, formatted booking date and sort date are all stored as Long timestamps from
    // ConverterUtils; a null timestamp binds NULL.
    final Long _tmpBookingDate = ConverterUtils.toTimestamp(entity.getBookingDate());
    if (_tmpBookingDate == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmpBookingDate);
    }
    final Long _tmpBookingDateFormat = ConverterUtils.toTimestamp(entity.getBookingDateFormat());
    if (_tmpBookingDateFormat == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _tmpBookingDateFormat);
    }
    final Long _tmpSortDate = ConverterUtils.toTimestamp(entity.getSortDate());
    if (_tmpSortDate == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmpSortDate);
    }
    final Integer _tmp;
    // The nullable Boolean becomes 1, 0 or NULL: true binds 1, false binds 0 and a missing value
    // leaves the column NULL.
    final Boolean _tmpAllowTransfer = entity.allowTransfer;
    if (_tmpAllowTransfer == null) {
      _tmp = null;
    } else {
      _tmp = _tmpAllowTransfer ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, _tmp);
    }
    final String _tmpInternalTransactionType = DatabaseConverters.INSTANCE.fromTransactionType(entity.getInternalTransactionType());
    if (_tmpInternalTransactionType == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, _tmpInternalTransactionType);
    }
    // The icon map is stored as the string returned by DatabaseConverters.mapToJson, or as NULL
    // when that returns null.
    final String _tmpIcon = DatabaseConverters.mapToJson(entity.getIcon());
    if (_tmpIcon == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, _tmpIcon);
    }
    if (entity.categoryId == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.categoryId);
    }
    if (entity.initiatorId == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, entity.initiatorId);
    }
    if (entity.initiatorName == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.initiatorName);
    }
    final String _tmpSource = DatabaseConverters.INSTANCE.fromContactEnum(entity.source);
    if (_tmpSource == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, _tmpSource);
    }
    statement.bindString(20, entity.getId());
    statement.bindString(21, entity.getKey());
  }
}
