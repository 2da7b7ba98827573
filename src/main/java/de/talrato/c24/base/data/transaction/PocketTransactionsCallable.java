/*
 * Maps the rows of a prepared Room query into a list of TransactionWithCategory, reading the same
 * twenty transaction columns as the account reader plus an is_seen flag. call() looks up all
 * twenty-one column indexes once, then converts each row: enum names via DatabaseConverters,
 * timestamps via ConverterUtils, integer flags to Boolean. call() closes only its cursor, leaving
 * the query bound, so the same instance can run again; the query itself is released from finalize.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Raw Callable: call() declares Object but returns an ArrayList of TransactionWithCategory.
 */
public final class PocketTransactionsCallable implements Callable {
    /**
     * Gives call() its database and the two converter fields that are only null-checked through
     * getClass().
     */
    public final TransactionDao2 dao;
    /**
     * Stays bound for the life of this object, since call() reads it but never releases it.
     */
    public final RoomSQLiteQuery statement;

    public PocketTransactionsCallable(TransactionDao2 transactionDao2, RoomSQLiteQuery query) {
        this.dao = transactionDao2;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // The false flag turns off Room's in-memory cursor copy; rows are read from the live
        // cursor within the try.
        Cursor cursorQueryCursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Looking up every index before reading any row means a missing column throws
            // IllegalArgumentException at once and no row is half-mapped.
            int iColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "id");
            int iColumnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "key");
            int iColumnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "instructed_id");
            int iColumnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "type");
            int iColumnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "subtype");
            int iColumnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "account_number");
            int iColumnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "account_name");
            int iColumnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "counterpart");
            int iColumnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "amount");
            int iColumnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "booking_date");
            int iColumnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "booking_date_formated");
            int iColumnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "sort_date");
            int iColumnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "allow_transfer");
            int iColumnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "internal_transaction_type");
            int iColumnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "icon");
            int iColumnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "category_id");
            int iColumnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "main_category");
            int iColumnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "sub_category");
            int iColumnIndex19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "icon_code");
            int iColumnIndex20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "icon_style");
            int iColumnIndex21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "is_seen");
            // Sized to the cursor's row count; zero rows give an empty list.
            ArrayList arrayList = new ArrayList(cursorQueryCursor.getCount());
            while (cursorQueryCursor.moveToNext()) {
                // These three columns, like account_number and amount, are read with no NULL
                // check.
                String id = cursorQueryCursor.getString(iColumnIndex);
                String key = cursorQueryCursor.getString(iColumnIndex2);
                String instructedId = cursorQueryCursor.getString(iColumnIndex3);
                String typeName = cursorQueryCursor.isNull(iColumnIndex4) ? null : cursorQueryCursor.getString(iColumnIndex4);
                DatabaseConverters databaseConverters = this.dao.dateConverter;
                // This getClass() call is a null check on the DAO's converter field; the parse
                // uses the static INSTANCE, a NULL type reaches it as null, and a null result is
                // kept.
                databaseConverters.getClass();
                SingleTransactionType singleTransactionTypeParseSingleTransactionType = DatabaseConverters.INSTANCE.toSingleTransactionType(typeName);
                String subtypeName = cursorQueryCursor.isNull(iColumnIndex5) ? null : cursorQueryCursor.getString(iColumnIndex5);
                SingleTransactionSubType singleTransactionSubTypeParseSingleTransactionSubType = DatabaseConverters.INSTANCE.toSingleTransactionSubType(subtypeName);
                String accountNumber = cursorQueryCursor.getString(iColumnIndex6);
                String accountName = cursorQueryCursor.isNull(iColumnIndex7) ? null : cursorQueryCursor.getString(iColumnIndex7);
                String counterpart = cursorQueryCursor.isNull(iColumnIndex8) ? null : cursorQueryCursor.getString(iColumnIndex8);
                String amount = cursorQueryCursor.getString(iColumnIndex9);
                Long bookingTimestamp = cursorQueryCursor.isNull(iColumnIndex10) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex10));
                this.dao.dateConverterUtil.getClass();
                // A NULL booking_date is passed on as a null Long; any null Date back from
                // ConverterUtils throws, abandoning every row already mapped.
                Date bookingDate = ConverterUtils.fromTimestamp(bookingTimestamp);
                if (bookingDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // The formatted booking date may be null; the sort date below is held to the same
                // non-null rule as the booking date.
                Date bookingDateFormat = ConverterUtils.fromTimestamp(cursorQueryCursor.isNull(iColumnIndex11) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex11)));
                Date sortDate = ConverterUtils.fromTimestamp(cursorQueryCursor.isNull(iColumnIndex12) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex12)));
                if (sortDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Integer allowTransferValue = cursorQueryCursor.isNull(iColumnIndex13) ? null : Integer.valueOf(cursorQueryCursor.getInt(iColumnIndex13));
                // Integer flag to Boolean: 0 gives false, 1 or any other non-zero value gives
                // true, NULL gives null; is_seen below follows the same rule.
                Boolean allowTransfer = allowTransferValue == null ? null : Boolean.valueOf(allowTransferValue.intValue() != 0);
                String internalTransactionTypeName = cursorQueryCursor.isNull(iColumnIndex14) ? null : cursorQueryCursor.getString(iColumnIndex14);
                // type and subtype may convert to null, but a null internal transaction type here
                // fails the call.
                TransactionType transactionTypeParseTransactionType = DatabaseConverters.INSTANCE.toTransactionType(internalTransactionTypeName);
                if (transactionTypeParseTransactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                // The icon text is turned into a string map by parseMap; a NULL column arrives
                // there as null.
                Map<String, String> map = DatabaseConverters.parseMap(cursorQueryCursor.isNull(iColumnIndex15) ? null : cursorQueryCursor.getString(iColumnIndex15));
                String categoryId = cursorQueryCursor.isNull(iColumnIndex16) ? null : cursorQueryCursor.getString(iColumnIndex16);
                String mainCategory = cursorQueryCursor.isNull(iColumnIndex17) ? null : cursorQueryCursor.getString(iColumnIndex17);
                String subCategory = cursorQueryCursor.isNull(iColumnIndex18) ? null : cursorQueryCursor.getString(iColumnIndex18);
                String iconCode = cursorQueryCursor.isNull(iColumnIndex19) ? null : cursorQueryCursor.getString(iColumnIndex19);
                String iconStyle = cursorQueryCursor.isNull(iColumnIndex20) ? null : cursorQueryCursor.getString(iColumnIndex20);
                // is_seen is the column this reader adds over the account reader; it becomes the
                // last constructor argument.
                Integer isSeenValue = cursorQueryCursor.isNull(iColumnIndex21) ? null : Integer.valueOf(cursorQueryCursor.getInt(iColumnIndex21));
                // Account name precedes account number in the constructor, the opposite of the
                // column order; the two arguments before is_seen are passed null.
                arrayList.add(new TransactionWithCategory(id, key, instructedId, singleTransactionTypeParseSingleTransactionType, singleTransactionSubTypeParseSingleTransactionSubType, amount, bookingDate, bookingDateFormat, sortDate, accountName, accountNumber, counterpart, transactionTypeParseTransactionType, allowTransfer, map, categoryId, mainCategory, subCategory, iconCode, iconStyle, null, null, isSeenValue == null ? null : Boolean.valueOf(isSeenValue.intValue() != 0)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed, on success or failure; the query stays bound with its
            // arguments, so a later call() reruns the same query.
            cursorQueryCursor.close();
        }
    }

    // The query is released only once this callable is garbage collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
