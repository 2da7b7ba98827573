/*
 * Runs a prepared Room query and turns every result row into a TransactionWithCategory. It looks
 * up all 21 column indexes once, then walks the cursor and converts each column: enums and the
 * transaction type through DatabaseConverters, timestamps through ConverterUtils, integers to
 * Booleans, and the icon text to a map. The cursor is always closed when call ends, and the query
 * object is released when this callable is finalized.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

public final class QueryTransactionsWithCategoryCallable implements Callable {

    public final TransactionDao2 dao;
    /**
     * The query is prepared by the caller with its arguments already bound; this callable only
     * executes and reads it.
     */
    public final RoomSQLiteQuery statement;

    public QueryTransactionsWithCategoryCallable(TransactionDao2 transactionDao, RoomSQLiteQuery query) {
        this.dao = transactionDao;
        this.statement = query;
    }

    @Override
    public final Object call() {

        RoomDatabase roomDatabase = dao.database;
        ConverterUtils converterUtils = dao.dateConverterUtil;
        DatabaseConverters databaseConverters = dao.dateConverter;
        // The cursor belongs to this method and is closed in the finally block, whether the rows
        // are read completely or an exception is thrown.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, this.statement, false);
        try {
            // Each lookup throws if the query result lacks the named column, so the SELECT must
            // return all 21 columns listed here.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "instructed_id");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterpart");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date_formated");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sort_date");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allow_transfer");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "main_category");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_code");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_style");
            int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_seen");
            // The list is sized to the row count up front; an empty result returns an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, key, instructed_id, account_number and amount are read without an isNull
                // check.
                String id = cursor.getString(columnIndexOrThrow);
                String key = cursor.getString(columnIndexOrThrow2);
                String instructedId = cursor.getString(columnIndexOrThrow3);
                String typeName = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                databaseConverters.getClass();
                SingleTransactionType parseSingleTransactionType = DatabaseConverters.INSTANCE.toSingleTransactionType(typeName);
                SingleTransactionSubType parseSingleTransactionSubType = DatabaseConverters.INSTANCE.toSingleTransactionSubType(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                String accountNumber = cursor.getString(columnIndexOrThrow6);
                String accountName = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String counterpart = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                String amount = cursor.getString(columnIndexOrThrow9);
                // The timestamp is read as a Long so that a NULL column reaches the converter as
                // null rather than as 0.
                Long bookingTimestamp = cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                converterUtils.getClass();
                Date bookingDate = ConverterUtils.fromTimestamp(bookingTimestamp);
                // booking_date is required: a NULL column, or one that the converter turns into
                // null, throws IllegalStateException, and the whole call fails instead of skipping
                // the row.
                if (bookingDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // booking_date_formated may be null; sort_date, read next, is required like
                // booking_date.
                Date bookingDateFormat = ConverterUtils.fromTimestamp(cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)));
                Date sortDate = ConverterUtils.fromTimestamp(cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12)));
                if (sortDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Boolean isSeen = null;
                Integer allowTransferValue = cursor.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow13));
                // Any nonzero value gives true; for example, 1 gives true, 0 gives false, and NULL
                // stays null.
                Boolean allowTransfer = allowTransferValue == null ? null : Boolean.valueOf(allowTransferValue.intValue() != 0);
                TransactionType parseTransactionType = DatabaseConverters.INSTANCE.toTransactionType(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                // The internal transaction type is required; a NULL column or an unmatched name
                // that converts to null aborts the query with IllegalStateException.
                if (parseTransactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                // The icon column holds JSON text that parseMap turns into a map; a NULL column is
                // passed on to parseMap as null.
                Map parseMap = DatabaseConverters.parseMap(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                String categoryId = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                String mainCategory = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                String subCategory = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                String iconCode = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                String iconStyle = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                // is_seen follows the same rule: NULL leaves isSeen null, 0 gives false, nonzero
                // gives true.
                Integer isSeenValue = cursor.isNull(columnIndexOrThrow21) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow21));
                if (isSeenValue != null) {
                    isSeen = Boolean.valueOf(isSeenValue.intValue() != 0);
                }
                // The arguments follow the constructor's positional order, which differs from the
                // column order: amount comes before the dates and accountName before
                // accountNumber.
                TransactionWithCategory transactionWithCategory = new TransactionWithCategory(id, key, instructedId, parseSingleTransactionType, parseSingleTransactionSubType, amount, bookingDate, bookingDateFormat, sortDate, accountName, accountNumber, counterpart, parseTransactionType, allowTransfer, parseMap, categoryId, mainCategory, subCategory, iconCode, iconStyle, null, null, isSeen);
                arrayList.add(transactionWithCategory);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query object is released only when the garbage collector finalizes this callable,
        // not when call returns, so the callable can be called more than once.
        this.statement.release();
    }
}
