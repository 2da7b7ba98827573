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
 * Maps every row of the query to a TransactionWithCategory, including the is_seen column, and
 * returns them as a list in cursor order.
 */
public final class PocketTransactionsCallable implements Callable {
    public final TransactionDao2 dao;
    public final RoomSQLiteQuery statement;

    public PocketTransactionsCallable(TransactionDao2 transactionDao2, RoomSQLiteQuery query) {
        this.dao = transactionDao2;
        this.statement = query;
    }

    @Override
    public final Object call() {
        Cursor cursorQueryCursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
        // The finally block closes the cursor even when a row throws below, and in that case no
        // partial list is returned.
        try {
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
            // The list is presized to the row count, so an empty result gives an empty list and
            // never null.
            ArrayList arrayList = new ArrayList(cursorQueryCursor.getCount());
            while (cursorQueryCursor.moveToNext()) {
                // id, key and instructed_id are read without an isNull check, unlike the nullable
                // columns further down.
                String string = cursorQueryCursor.getString(iColumnIndex);
                String string2 = cursorQueryCursor.getString(iColumnIndex2);
                String string3 = cursorQueryCursor.getString(iColumnIndex3);
                String string4 = cursorQueryCursor.isNull(iColumnIndex4) ? null : cursorQueryCursor.getString(iColumnIndex4);
                DatabaseConverters databaseConverters = this.dao.dateConverter;
                // getClass() only forces a NullPointerException if the converter field is null;
                // the parse methods are static and don't use the instance.
                databaseConverters.getClass();
                SingleTransactionType singleTransactionTypeParseSingleTransactionType = DatabaseConverters.INSTANCE.toSingleTransactionType(string4);
                String string5 = cursorQueryCursor.isNull(iColumnIndex5) ? null : cursorQueryCursor.getString(iColumnIndex5);
                SingleTransactionSubType singleTransactionSubTypeParseSingleTransactionSubType = DatabaseConverters.INSTANCE.toSingleTransactionSubType(string5);
                String string6 = cursorQueryCursor.getString(iColumnIndex6);
                String string7 = cursorQueryCursor.isNull(iColumnIndex7) ? null : cursorQueryCursor.getString(iColumnIndex7);
                String string8 = cursorQueryCursor.isNull(iColumnIndex8) ? null : cursorQueryCursor.getString(iColumnIndex8);
                String string9 = cursorQueryCursor.getString(iColumnIndex9);
                Long lValueOf = cursorQueryCursor.isNull(iColumnIndex10) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex10));
                this.dao.dateConverterUtil.getClass();
                Date date = ConverterUtils.fromTimestamp(lValueOf);
                // booking_date is required: a NULL value aborts the whole query with
                // IllegalStateException instead of skipping the row.
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // booking_date_formated may be NULL and is passed on as a null Date.
                Date date2 = ConverterUtils.fromTimestamp(cursorQueryCursor.isNull(iColumnIndex11) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex11)));
                Date date3 = ConverterUtils.fromTimestamp(cursorQueryCursor.isNull(iColumnIndex12) ? null : Long.valueOf(cursorQueryCursor.getLong(iColumnIndex12)));
                // sort_date is required just like booking_date, so one bad row fails the entire
                // list.
                if (date3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Integer numValueOf = cursorQueryCursor.isNull(iColumnIndex13) ? null : Integer.valueOf(cursorQueryCursor.getInt(iColumnIndex13));
                // SQLite has no boolean type, so any non-zero integer, e.g. 2, maps to true, and
                // NULL stays null rather than becoming false.
                Boolean bool = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                String string10 = cursorQueryCursor.isNull(iColumnIndex14) ? null : cursorQueryCursor.getString(iColumnIndex14);
                TransactionType transactionTypeParseTransactionType = DatabaseConverters.INSTANCE.toTransactionType(string10);
                // A null result from parseTransactionType also fails the whole query, because the
                // field must never be null.
                if (transactionTypeParseTransactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                Map<String, String> map = DatabaseConverters.parseMap(cursorQueryCursor.isNull(iColumnIndex15) ? null : cursorQueryCursor.getString(iColumnIndex15));
                String string11 = cursorQueryCursor.isNull(iColumnIndex16) ? null : cursorQueryCursor.getString(iColumnIndex16);
                String string12 = cursorQueryCursor.isNull(iColumnIndex17) ? null : cursorQueryCursor.getString(iColumnIndex17);
                String string13 = cursorQueryCursor.isNull(iColumnIndex18) ? null : cursorQueryCursor.getString(iColumnIndex18);
                String string14 = cursorQueryCursor.isNull(iColumnIndex19) ? null : cursorQueryCursor.getString(iColumnIndex19);
                String string15 = cursorQueryCursor.isNull(iColumnIndex20) ? null : cursorQueryCursor.getString(iColumnIndex20);
                Integer numValueOf2 = cursorQueryCursor.isNull(iColumnIndex21) ? null : Integer.valueOf(cursorQueryCursor.getInt(iColumnIndex21));
                // The argument order differs from the column order: amount comes before the three
                // dates, and account_name comes before account_number. The two nulls fill
                // parameters this query does not read. The last argument is is_seen, converted to
                // Boolean like allow_transfer.
                arrayList.add(new TransactionWithCategory(string, string2, string3, singleTransactionTypeParseSingleTransactionType, singleTransactionSubTypeParseSingleTransactionSubType, string9, date, date2, date3, string7, string6, string8, transactionTypeParseTransactionType, bool, map, string11, string12, string13, string14, string15, null, null, numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0)));
            }
            return arrayList;
        } finally {
            cursorQueryCursor.close();
        }
    }

    // The query is released only once this callable is garbage collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
