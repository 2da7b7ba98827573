/*
 * Reads at most one row of a prepared query into an AccountDetailTransactionEntity, or returns
 * null when the query yields no rows. call first resolves each column's position by name. On the
 * first row it reads every column, maps NULL to null for optional columns, and converts text to
 * enums, longs to Dates, the integer flag to Boolean and the icon text to a map. All values go to
 * the entity constructor in its parameter order, and rows after the first are ignored. The cursor
 * is closed and the statement released whether the read succeeds or throws.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.contact.data.TransactionSource;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

public final class TransactionRowLoader implements Callable {
  /**
   * Provides the database to query and the converter objects used during the read.
   */
  public final TransactionDao2 dao;

  /**
   * Built and bound by the caller; call releases it back to Room's pool, so one loader serves one
   * call.
   */
  public final androidx.room.RoomSQLiteQuery statement;

  public TransactionRowLoader(final TransactionDao2 dao, final androidx.room.RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Object call() {
    final RoomDatabase database = this.dao.database;
    final ConverterUtils dateConverterUtil = this.dao.dateConverterUtil;
    final DatabaseConverters dateConverter = this.dao.dateConverter;
    // The query runs on the calling thread; nothing here opens a transaction.
    final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
    try {
      // getColumnIndexOrThrow fails if the result lacks a column of that name, so the query must
      // select all nineteen columns in any order, for example with SELECT *.
      final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
      final int instructedIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "instructed_id");
      final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int subtypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
      final int accountNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
      final int accountNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
      final int counterpartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterpart");
      final int amountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
      final int bookingDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date");
      final int bookingDateFormatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date_formated");
      final int sortDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sort_date");
      final int allowTransferIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allow_transfer");
      final int internalTransactionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
      final int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
      final int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
      final int initiatorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "initiator_id");
      final int initiatorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "initiator_name");
      final int sourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "source");
      final AccountDetailTransactionEntity _result;
      if (cursor.moveToFirst()) {
        final String _tmpId;
        // id, key, instructed_id, account_number and amount are read without a NULL check;
        // Cursor.getString yields null for a NULL column, and that null reaches the constructor.
        _tmpId = cursor.getString(idIndex);
        final String _tmpKey;
        _tmpKey = cursor.getString(keyIndex);
        final String _tmpInstructedId;
        _tmpInstructedId = cursor.getString(instructedIdIndex);
         String _tmp;
        if (cursor.isNull(typeIndex)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(typeIndex);
        }
        dateConverter.getClass();
        // Type and subtype text go through the enum converters; a NULL column passes null in, and
        // the result goes on without a check.
        final SingleTransactionType _tmpType = DatabaseConverters.INSTANCE.toSingleTransactionType(_tmp);
         String _tmp_1;
        if (cursor.isNull(subtypeIndex)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(subtypeIndex);
        }
        final SingleTransactionSubType _tmpSubtype = DatabaseConverters.INSTANCE.toSingleTransactionSubType(_tmp_1);
        final String _tmpAccountNumber;
        _tmpAccountNumber = cursor.getString(accountNumberIndex);
         String _tmpAccountName;
        if (cursor.isNull(accountNameIndex)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = cursor.getString(accountNameIndex);
        }
         String _tmpCounterpart;
        if (cursor.isNull(counterpartIndex)) {
          _tmpCounterpart = null;
        } else {
          _tmpCounterpart = cursor.getString(counterpartIndex);
        }
        final String _tmpAmount;
        _tmpAmount = cursor.getString(amountIndex);
         Long _tmp_2;
        if (cursor.isNull(bookingDateIndex)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getLong(bookingDateIndex);
        }
        final Date _tmpBookingDate;
        dateConverterUtil.getClass();
        // booking_date is required: a NULL column, or a timestamp the converter maps to null, ends
        // the read with IllegalStateException. sort_date below follows the same rule.
        final Date _tmp_3 = ConverterUtils.fromTimestamp(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpBookingDate = _tmp_3;
        }
         Long _tmp_4;
        if (cursor.isNull(bookingDateFormatedIndex)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getLong(bookingDateFormatedIndex);
        }
        final Date _tmpBookingDateFormat;
        // booking_date_formated is the one date allowed to stay null.
        _tmpBookingDateFormat = ConverterUtils.fromTimestamp(_tmp_4);
         Long _tmp_5;
        if (cursor.isNull(sortDateIndex)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getLong(sortDateIndex);
        }
        final Date _tmpSortDate;
        final Date _tmp_6 = ConverterUtils.fromTimestamp(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpSortDate = _tmp_6;
        }
         Integer _tmp_7;
        if (cursor.isNull(allowTransferIndex)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = cursor.getInt(allowTransferIndex);
        }
        final Boolean _tmpAllowTransfer;
        final Integer _tmp_8 = _tmp_7;
        if (_tmp_8 == null) {
          _tmpAllowTransfer = null;
        } else {
          // Any nonzero integer counts as true, so 1 or 2 give true, 0 gives false and NULL gives
          // null.
          _tmpAllowTransfer = _tmp_8 != 0;
        }
         String _tmp_9;
        if (cursor.isNull(internalTransactionTypeIndex)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = cursor.getString(internalTransactionTypeIndex);
        }
        // internal_transaction_type and source are also required; when their converter returns
        // null, the row is rejected with IllegalStateException.
        final TransactionType _tmpInternalTransactionType = DatabaseConverters.INSTANCE.toTransactionType(_tmp_9);
        if (_tmpInternalTransactionType == null) {
          throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
        } 
         String _tmp_10;
        if (cursor.isNull(iconIndex)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = cursor.getString(iconIndex);
        }
        final Map _tmpIcon;
        // The icon text becomes a map through DatabaseConverters.parseMap, and a NULL column
        // passes null to it.
        _tmpIcon = DatabaseConverters.parseMap(_tmp_10);
         String _tmpCategoryId;
        if (cursor.isNull(categoryIdIndex)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = cursor.getString(categoryIdIndex);
        }
         Integer _tmpInitiatorId;
        if (cursor.isNull(initiatorIdIndex)) {
          _tmpInitiatorId = null;
        } else {
          // The isNull check keeps a NULL initiator_id as null, since getInt alone would return 0.
          _tmpInitiatorId = cursor.getInt(initiatorIdIndex);
        }
         String _tmpInitiatorName;
        if (cursor.isNull(initiatorNameIndex)) {
          _tmpInitiatorName = null;
        } else {
          _tmpInitiatorName = cursor.getString(initiatorNameIndex);
        }
         String _tmp_11;
        if (cursor.isNull(sourceIndex)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = cursor.getString(sourceIndex);
        }
        final TransactionSource _tmpSource = DatabaseConverters.INSTANCE.toContactEnum(_tmp_11);
        if (_tmpSource == null) {
          throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.data.TransactionSourceEnum', but it was NULL.");
        } 
        // The arguments follow the constructor's parameter order, which matches the column lookups
        // above.
        _result = new AccountDetailTransactionEntity(_tmpId, _tmpKey, _tmpInstructedId, _tmpType, _tmpSubtype, _tmpAccountNumber, _tmpAccountName, _tmpCounterpart, _tmpAmount, _tmpBookingDate, _tmpBookingDateFormat, _tmpSortDate, _tmpAllowTransfer, _tmpInternalTransactionType, _tmpIcon, _tmpCategoryId, _tmpInitiatorId, _tmpInitiatorName, _tmpSource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs even when a required column throws, so neither the cursor nor the pooled
      // statement is left open.
      cursor.close();
      statement.release();
    }
  }

}
