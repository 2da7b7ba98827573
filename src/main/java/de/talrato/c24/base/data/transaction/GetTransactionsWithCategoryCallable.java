/*
 * Runs a Room query and maps every row into a TransactionWithCategory, collecting them in an
 * ArrayList in cursor order. Columns are read by fixed position, 0 to 19, so the query must select
 * them in exactly that order. Unlike the single-row reader, the query is released only in
 * finalize, so one instance can be called repeatedly and the query stays held until the object is
 * garbage-collected.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.util.DBUtil;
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

public final class GetTransactionsWithCategoryCallable implements Callable {
    public final TransactionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetTransactionsWithCategoryCallable(TransactionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        final TransactionDaoImpl dao = this.dao;
        final RoomDatabase database = dao.database;
        final ConverterUtils dateConverters = dao.dateConverters;
        final DatabaseConverters converters = dao.converters;
        // The false argument is Room's maybeCopy flag; the cursor is read as returned.
        final Cursor cursor = DBUtil.query(database, this.query, false);
        ArrayList list;
        try {
            // Presized to the row count; an empty result returns an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Positions 0 to 2 are id, key and instructed_id; 3 and 4 type and subtype; 5
                // account number; 6 to 8 the booking, formatted and sort dates; 9 to 15 account
                // name, amount, counterpart, internal type, allow transfer, icon and category id;
                // 16 to 19 category name, icon, color and parent id.
                final String id = cursor.getString(0);
                final String key = cursor.getString(1);
                final String instructedId = cursor.getString(2);
                final String typeName = cursor.isNull(3) ? null : cursor.getString(3);
                converters.getClass();
                final SingleTransactionType type = DatabaseConverters.INSTANCE.toSingleTransactionType(typeName);
                final SingleTransactionSubType subtype = DatabaseConverters.INSTANCE.toSingleTransactionSubType(
                        cursor.isNull(4) ? null : cursor.getString(4));
                final String accountNumber = cursor.getString(5);
                final Long bookingDateValue = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                dateConverters.getClass();
                final Date bookingDate = ConverterUtils.fromTimestamp(bookingDateValue);
                // A null booking date, sort date or internal type throws IllegalStateException and
                // discards the rows already collected; the finally still closes the cursor.
                if (bookingDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                final Date bookingDateFormatted = ConverterUtils.fromTimestamp(
                        cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7)));
                final Date sortDate = ConverterUtils.fromTimestamp(cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8)));
                if (sortDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                final String accountName = cursor.isNull(9) ? null : cursor.getString(9);
                final String amount = cursor.getString(10);
                final String counterpart = cursor.isNull(11) ? null : cursor.getString(11);
                final TransactionType internalTransactionType = DatabaseConverters.INSTANCE.toTransactionType(
                        cursor.isNull(12) ? null : cursor.getString(12));
                if (internalTransactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }

                // 0 maps to false, any other integer to true, and NULL to null.
                final Integer allowTransferValue = cursor.isNull(13) ? null : Integer.valueOf(cursor.getInt(13));
                final Boolean allowTransfer = allowTransferValue == null ? null
                        : Boolean.valueOf(allowTransferValue.intValue() != 0);
                final Map icon = DatabaseConverters.parseMap(cursor.isNull(14) ? null : cursor.getString(14));
                final String categoryId = cursor.isNull(15) ? null : cursor.getString(15);
                final String categoryName = cursor.isNull(16) ? null : cursor.getString(16);
                final String categoryIcon = cursor.isNull(17) ? null : cursor.getString(17);
                final String categoryColor = cursor.isNull(18) ? null : cursor.getString(18);
                final String parentCategoryId = cursor.isNull(19) ? null : cursor.getString(19);
                // The last three constructor arguments are always passed as null; no columns are
                // read for them.
                final TransactionWithCategory transaction = new TransactionWithCategory(id, key, instructedId, type,
                        subtype, accountNumber, bookingDate, bookingDateFormatted, sortDate, accountName, amount,
                        counterpart, internalTransactionType, allowTransfer, icon, categoryId, categoryName,
                        categoryIcon, categoryColor, parentCategoryId, null, null, null);
                list.add(transaction);
            }
        } finally {
            // Only the cursor is closed here; the query is kept for later calls and released in
            // finalize.
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
