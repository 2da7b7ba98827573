/*
 * Runs a prepared Room query on the transaction DAO's database and turns each result row into a
 * TransactionWithCategory, returning them in cursor order as a list. call() first resolves twenty
 * column indexes by name, then walks the cursor once. Along the way it converts enum names through
 * DatabaseConverters, timestamps through ConverterUtils and integer flags into Boolean. A row
 * whose booking date, sort date or internal transaction type converts to null aborts the call with
 * IllegalStateException. The cursor is closed and the query released in a finally block, whether
 * mapping succeeds or throws.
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
 * Implements the raw Callable, so call() is typed Object; what it returns is the ArrayList of
 * TransactionWithCategory built below, which a caller must cast.
 */
public final class AccountTransactionsCallable implements Callable {
    /**
     * Supplies the database to query plus the dateConverter and dateConverterUtil fields; call()
     * touches those two only through getClass(), while the conversions run through static members.
     */
    public final TransactionDao2 dao;
    /**
     * Bound query whose result must expose every column looked up in call(); it is released at the
     * end of call(), so it must not be reused afterwards.
     */
    public final RoomSQLiteQuery statement;

    public AccountTransactionsCallable(TransactionDao2 transactionDao2, RoomSQLiteQuery query) {
        this.dao = transactionDao2;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // Passing false skips Room's optional in-memory copy of the cursor, so rows are read
        // straight from it inside the try block.
        Cursor cursorQueryCursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
        try {
            // All indexes are resolved before the first row is read, so a result lacking any of
            // these columns throws before any mapping; each index is then reused for every row.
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
            // Presized to the row count; an empty result returns an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursorQueryCursor.getCount());
            while (cursorQueryCursor.moveToNext()) {
                String id = cursorQueryCursor.getString(iColumnIndex);
                String key = cursorQueryCursor.getString(iColumnIndex2);
                String instructedId = cursorQueryCursor.getString(iColumnIndex3);
                String typeName = cursorQueryCursor.isNull(iColumnIndex4) ? null : cursorQueryCursor.getString(iColumnIndex4);
                DatabaseConverters databaseConverters = this.dao.dateConverter;
                // getClass() only fails, with NullPointerException, if the DAO's converter field
                // is null; parsing goes through the static INSTANCE, and a NULL type column
                // reaches it as null.
                databaseConverters.getClass();
                SingleTransactionType singleTransactionTypeParseSingleTransactionType = DatabaseConverters.INSTANCE.toSingleTransactionType(typeName);
                String subtypeName = cursorQueryCursor.isNull(iColumnIndex5) ? null : cursorQueryCursor.getString(iColumnIndex5);
                SingleTransactionSubType singleTransactionSubTypeParseSingleTransactionSubType = DatabaseConverters.INSTANCE.toSingleTransactionSubType(subtypeName);
                String accountNumber = cursorQueryCursor.getString(iColumnIndex6);
                String accountName = cursorQueryCursor.isNull(iColumnIndex7) ? null : cursorQueryCursor.getString(iColumnIndex7);
                String counterpart = cursorQueryCursor.isNull(iColumnIndex8) ? null : cursorQueryCursor.getString(iColumnIndex8);
                String amount = cursorQueryCursor.getString(iColumnIndex9);
                // A NULL booking_date becomes a null Long handed unchanged to
                // ConverterUtils.fromTimestamp; if that yields no Date the next check throws, and
                // the list built so far is discarded.
                Long bookingTimestamp = cursorQueryCursor.isNull(iColumnIndex10) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex10));
                this.dao.dateConverterUtil.getClass();
                Date bookingDate = ConverterUtils.fromTimestamp(bookingTimestamp);
                if (bookingDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // booking_date_formated is the only one of the three dates allowed to stay null;
                // sort_date below is checked like booking_date.
                Date bookingDateFormat = ConverterUtils.fromTimestamp(cursorQueryCursor.isNull(iColumnIndex11) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex11)));
                Date sortDate = ConverterUtils.fromTimestamp(cursorQueryCursor.isNull(iColumnIndex12) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex12)));
                if (sortDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Integer allowTransferValue = cursorQueryCursor.isNull(iColumnIndex13) ? null : Integer.valueOf(cursorQueryCursor.getInt(iColumnIndex13));
                // The flag is stored as an integer: 0 becomes false, 1 or any other non-zero value
                // such as 2 becomes true, and NULL stays null.
                Boolean allowTransfer = allowTransferValue == null ? null : Boolean.valueOf(allowTransferValue.intValue() != 0);
                String internalTransactionTypeName = cursorQueryCursor.isNull(iColumnIndex14) ? null : cursorQueryCursor.getString(iColumnIndex14);
                TransactionType transactionTypeParseTransactionType = DatabaseConverters.INSTANCE.toTransactionType(internalTransactionTypeName);
                // Unlike type and subtype, whose null results are kept, a null internal
                // transaction type fails the whole call.
                if (transactionTypeParseTransactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                // The icon column holds text that parseMap turns into a string-to-string map; a
                // NULL column is passed to it as null.
                Map<String, String> map = DatabaseConverters.parseMap(cursorQueryCursor.isNull(iColumnIndex15) ? null : cursorQueryCursor.getString(iColumnIndex15));
                String categoryId = cursorQueryCursor.isNull(iColumnIndex16) ? null : cursorQueryCursor.getString(iColumnIndex16);
                String mainCategory = cursorQueryCursor.isNull(iColumnIndex17) ? null : cursorQueryCursor.getString(iColumnIndex17);
                // The constructor takes account name before account number, the reverse of the
                // column order; the last three arguments are null since this query exposes no
                // is_seen column.
                arrayList.add(new TransactionWithCategory(id, key, instructedId, singleTransactionTypeParseSingleTransactionType, singleTransactionSubTypeParseSingleTransactionSubType, amount, bookingDate, bookingDateFormat, sortDate, accountName, accountNumber, counterpart, transactionTypeParseTransactionType, allowTransfer, map, categoryId, mainCategory, cursorQueryCursor.isNull(iColumnIndex18) ? null : cursorQueryCursor.getString(iColumnIndex18), cursorQueryCursor.isNull(iColumnIndex19) ? null : cursorQueryCursor.getString(iColumnIndex19), cursorQueryCursor.isNull(iColumnIndex20) ? null : cursorQueryCursor.getString(iColumnIndex20), null, null, null));
            }
            return arrayList;
        } finally {
            // Runs on success and on any exception alike: the cursor is closed before the query is
            // released.
            cursorQueryCursor.close();
            this.statement.release();
        }
    }
}
