/*
 * Room insertion adapter that maps an ExcludedTransactionEntity onto the 19 columns of
 * excluded_transactions. INSERT OR IGNORE skips a row that breaks a uniqueness constraint instead
 * of failing or replacing the stored row. Transaction types go through DatabaseConverters, dates
 * go through ConverterUtils.toTimestamp, and every nullable value is bound as SQL NULL.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExcludedTransactionInsertAdapter extends EntityInsertionAdapter<ExcludedTransactionEntity> {
  public final ExcludedTransactionDaoImpl dao;

  public ExcludedTransactionInsertAdapter(ExcludedTransactionDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Placeholder n stands for the nth column in this list, so bind must keep the same 1-based
    // order; account_number is the 11th column and is bound at index 11.
    return "INSERT OR IGNORE INTO `excluded_transactions` (`id`,`key`,`instructed_id`,`type`,`subtype`,`amount`,`booking_date`,`booking_date_formated`,`sort_date`,`account_name`,`account_number`,`counterpart`,`internal_transaction_type`,`allow_transfer`,`icon`,`main_category`,`icon_code`,`icon_style`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final ExcludedTransactionEntity entity) {
    // Id, key and instructed id are bound with bindString and no null check, so they must be
    // non-null or the bind throws.
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getKey());
    statement.bindString(3, entity.getInstructedId());
    // getClass() only dereferences the converter field; the conversion is done by the
    // DatabaseConverters singleton.
    dao.converters.getClass();
    final String _tmpType;
    _tmpType = DatabaseConverters.INSTANCE.fromSingleTransactionType(entity.getType());
    // A type that converts to null is stored as NULL in column 4.
    if (_tmpType == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmpType);
    }
    dao.converters.getClass();
    final String _tmpSubtype;
    _tmpSubtype = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(entity.getSubtype());
    if (_tmpSubtype == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmpSubtype);
    }
    // Amount is stored as text with no null check.
    statement.bindString(6, entity.getAmount());
    dao.dateConverter.getClass();
    final Long _tmp;
    // Dates are stored as Long timestamps, and a null result binds NULL; the same applies to the
    // formatted date and the sort date below.
    _tmp = ConverterUtils.toTimestamp(entity.getBookingDate());
    if (_tmp == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = ConverterUtils.toTimestamp(entity.getBookingDateFormatted());
    if (_tmp_1 == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp_1);
    }
    final Long _tmp_2;
    _tmp_2 = ConverterUtils.toTimestamp(entity.getSortDate());
    if (_tmp_2 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_2);
    }
    if (entity.getAccountName() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getAccountName());
    }
    statement.bindString(11, entity.getAccountNumber());
    if (entity.getCounterpart() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getCounterpart());
    }
    final String _tmp_3;
    _tmp_3 = DatabaseConverters.INSTANCE.fromTransactionType(entity.getInternalTransactionType());
    if (_tmp_3 == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, _tmp_3);
    }
    final Integer _tmp_4;
    // SQLite has no boolean type, so the nullable Boolean becomes 1, 0 or NULL; false binds 0 and
    // null binds NULL.
    if (entity.allowTransfer == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = entity.allowTransfer ? 1 : 0;
    }
    if (_tmp_4 == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _tmp_4);
    }
    final String _tmp_5;
    // The icon is turned into JSON text by DatabaseConverters.mapToJson before binding.
    _tmp_5 = DatabaseConverters.mapToJson(entity.getIcon());
    if (_tmp_5 == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, _tmp_5);
    }
    if (entity.category == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.category);
    }
    if (entity.iconCategory == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.iconCategory);
    }
    if (entity.iconStyle == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.iconStyle);
    }
    final String _tmp_6;
    // The items list goes into the data column as the string that
    // DatabaseConverters.joinListOrEmpty builds.
    _tmp_6 = DatabaseConverters.joinListOrEmpty(entity.items);
    if (_tmp_6 == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, _tmp_6);
    }
  }
}
