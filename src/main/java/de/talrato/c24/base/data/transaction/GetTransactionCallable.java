/*
 * Runs a Room query and maps its first row into one TransactionEntity, finding columns by name and
 * turning stored strings, timestamps and integers back into enums, Dates, a Map and a Boolean
 * through DatabaseConverters and ConverterUtils. Nullable columns become null fields, while
 * booking_date, sort_date, return_status, internal_transaction_type and source are required: a
 * null converted value there aborts the read with IllegalStateException. The cursor is closed and
 * the query released on every exit.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.contact.data.TransactionSource;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.ReturnStatus;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads the first row of the query as a TransactionEntity, or returns null when there is none.
 * The query is released after one call, so each instance runs only once.
 */
public final class GetTransactionCallable implements Callable {
    /**
     * The DAO whose database, dateConverters and converters fields call reads.
     */
    public final TransactionDaoImpl database;
    public final RoomSQLiteQuery query;

    public GetTransactionCallable(TransactionDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        final TransactionDaoImpl dao = this.database;
        final RoomDatabase roomDatabase = dao.database;
        final ConverterUtils dateConverters = dao.dateConverters;
        final DatabaseConverters converters = dao.converters;
        final RoomSQLiteQuery query = this.query;
        // The false argument is Room's maybeCopy flag, so the cursor is not copied into memory
        // first.
        final Cursor cursor = DBUtil.query(roomDatabase, query, false);
        TransactionEntity result = null;
        try {
            // Indexes are looked up by column name, so the query may return the columns in any
            // order; a missing column throws IllegalArgumentException before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int instructedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instructed_id");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int subtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
            final int accountNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            final int accountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
            final int counterpartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "counterpart");
            final int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int bookingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_date");
            final int bookingDateFormattedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_date_formated");
            final int sortDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_date");
            final int allowTransferIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_transfer");
            final int returnStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "return_status");
            final int internalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
            final int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            // An empty result leaves result null; only the first row is mapped and any further
            // rows are ignored.
            if (cursor.moveToFirst()) {
                // id, key, instructed_id, account_number and amount are read without an isNull
                // check, so a NULL there becomes a null String instead of failing here.
                final String id = cursor.getString(idIndex);
                final String key = cursor.getString(keyIndex);
                final String instructedId = cursor.getString(instructedIdIndex);
                final String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // getClass() here only throws NullPointerException if the converters field is
                // null; the conversion itself goes through the static INSTANCE.
                converters.getClass();
                final SingleTransactionType type = DatabaseConverters.INSTANCE.toSingleTransactionType(typeName);
                final SingleTransactionSubType subtype = DatabaseConverters.INSTANCE.toSingleTransactionSubType(
                        cursor.isNull(subtypeIndex) ? null : cursor.getString(subtypeIndex));
                final String accountNumber = cursor.getString(accountNumberIndex);
                final String accountName = cursor.isNull(accountNameIndex) ? null : cursor.getString(accountNameIndex);
                final String counterpart = cursor.isNull(counterpartIndex) ? null : cursor.getString(counterpartIndex);
                final String amount = cursor.getString(amountIndex);
                final Long bookingDateValue = cursor.isNull(bookingDateIndex) ? null
                        : Long.valueOf(cursor.getLong(bookingDateIndex));
                dateConverters.getClass();
                final Date bookingDate = ConverterUtils.fromTimestamp(bookingDateValue);
                // booking_date must convert to a non-null Date, otherwise the read stops with
                // IllegalStateException and the finally still closes the cursor.
                if (bookingDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                // Unlike booking_date, the formatted date may be null and is passed on unchecked.
                final Date bookingDateFormatted = ConverterUtils.fromTimestamp(cursor.isNull(bookingDateFormattedIndex)
                        ? null : Long.valueOf(cursor.getLong(bookingDateFormattedIndex)));
                final Date sortDate = ConverterUtils.fromTimestamp(cursor.isNull(sortDateIndex) ? null
                        : Long.valueOf(cursor.getLong(sortDateIndex)));
                if (sortDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                final Integer allowTransferValue = cursor.isNull(allowTransferIndex) ? null
                        : Integer.valueOf(cursor.getInt(allowTransferIndex));
                // Stored integers map to Booleans: 0 gives false, any other value such as 1 or 2
                // gives true, and NULL gives null.
                final Boolean allowTransfer = allowTransferValue == null ? null
                        : Boolean.valueOf(allowTransferValue.intValue() != 0);

                final ReturnStatus returnStatus = DatabaseConverters.INSTANCE.toReturnStatus(
                        cursor.isNull(returnStatusIndex) ? null : cursor.getString(returnStatusIndex));
                // return_status is required, like internal_transaction_type and source below; each
                // null conversion throws with the expected type named in its message.
                if (returnStatus == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.enums.ReturnStatus', but it was NULL.");
                }

                final TransactionType internalTransactionType = DatabaseConverters.INSTANCE.toTransactionType(
                        cursor.isNull(internalTypeIndex) ? null : cursor.getString(internalTypeIndex));
                if (internalTransactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }

                // The icon column holds a serialized map that parseMap reads back; a NULL column
                // is passed to it as null.
                final Map icon = DatabaseConverters.parseMap(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                final String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                final String sourceName = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                final TransactionSource source = DatabaseConverters.INSTANCE.toContactEnum(sourceName);
                if (source == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.data.TransactionSourceEnum', but it was NULL.");
                }

                // Arguments follow the column order of the select; since most are Strings,
                // swapping two would still compile, so keep the order in step with the
                // constructor.
                result = new TransactionEntity(id, key, instructedId, type, subtype, accountNumber, accountName,
                        counterpart, amount, bookingDate, bookingDateFormatted, sortDate, allowTransfer, returnStatus,
                        internalTransactionType, icon, categoryId, source);
            }
        } finally {
            // Runs on every exit, including the IllegalStateException paths, so the cursor never
            // stays open.
            cursor.close();
            query.release();
        }
        // null here means no row matched, not an error.
        return result;
    }
}
