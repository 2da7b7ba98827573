package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Paging source that converts each page with the same row mapping as PocketTransactionsCallable. A
 * change to one mapping has to be made in the other as well.
 */
public final class TransactionPagingSource extends LimitOffsetPagingSource {
    public final TransactionDao2 dao;

    public TransactionPagingSource(TransactionDao2 transactionDao2, RoomSQLiteQuery query, RoomDatabase roomDatabase, String... tables) {
        super(query, roomDatabase, tables);
        this.dao = transactionDao2;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        int iColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int iColumnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
        int iColumnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "instructed_id");
        int iColumnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int iColumnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
        int iColumnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
        int iColumnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
        int iColumnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterpart");
        int iColumnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        int iColumnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date");
        int iColumnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date_formated");
        int iColumnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sort_date");
        int iColumnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allow_transfer");
        int iColumnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
        int iColumnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
        int iColumnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
        int iColumnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "main_category");
        int iColumnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
        int iColumnIndex19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_code");
        int iColumnIndex20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_style");
        int iColumnIndex21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_seen");
        // The list is presized to the page's row count, so an empty page gives an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // id, key, instructed_id, account_number and amount are read without an isNull check.
            String string = cursor.getString(iColumnIndex);
            String string2 = cursor.getString(iColumnIndex2);
            String string3 = cursor.getString(iColumnIndex3);
            String string4 = cursor.isNull(iColumnIndex4) ? null : cursor.getString(iColumnIndex4);
            TransactionDao2 transactionDao2 = this.dao;
            // getClass() only throws a NullPointerException when dateConverter is null; the parse
            // calls are static.
            transactionDao2.dateConverter.getClass();
            SingleTransactionType singleTransactionTypeParseSingleTransactionType = DatabaseConverters.INSTANCE.toSingleTransactionType(string4);
            String string5 = cursor.isNull(iColumnIndex5) ? null : cursor.getString(iColumnIndex5);
            DatabaseConverters databaseConverters = transactionDao2.dateConverter;
            databaseConverters.getClass();
            SingleTransactionSubType singleTransactionSubTypeParseSingleTransactionSubType = DatabaseConverters.INSTANCE.toSingleTransactionSubType(string5);
            String string6 = cursor.getString(iColumnIndex6);
            String string7 = cursor.isNull(iColumnIndex7) ? null : cursor.getString(iColumnIndex7);
            String string8 = cursor.isNull(iColumnIndex8) ? null : cursor.getString(iColumnIndex8);
            String string9 = cursor.getString(iColumnIndex9);
            Long lValueOf = cursor.isNull(iColumnIndex10) ? null : Long.valueOf(cursor.getLong(iColumnIndex10));
            ConverterUtils converterUtils = transactionDao2.dateConverterUtil;
            converterUtils.getClass();
            Date date = ConverterUtils.fromTimestamp(lValueOf);
            // A NULL booking_date throws IllegalStateException and fails loading the whole page,
            // not just the row.
            if (date == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            Long lValueOf2 = cursor.isNull(iColumnIndex11) ? null : Long.valueOf(cursor.getLong(iColumnIndex11));
            converterUtils.getClass();
            // booking_date_formated is optional and may become a null Date.
            Date date2 = ConverterUtils.fromTimestamp(lValueOf2);
            Long lValueOf3 = cursor.isNull(iColumnIndex12) ? null : Long.valueOf(cursor.getLong(iColumnIndex12));
            converterUtils.getClass();
            Date date3 = ConverterUtils.fromTimestamp(lValueOf3);
            // sort_date must not be null either, or the page load fails.
            if (date3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            Integer numValueOf = cursor.isNull(iColumnIndex13) ? null : Integer.valueOf(cursor.getInt(iColumnIndex13));
            // Any non-zero integer maps to true, and NULL stays null instead of becoming false.
            Boolean bool = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
            String string10 = cursor.isNull(iColumnIndex14) ? null : cursor.getString(iColumnIndex14);
            databaseConverters.getClass();
            TransactionType transactionTypeParseTransactionType = DatabaseConverters.INSTANCE.toTransactionType(string10);
            // A null from parseTransactionType throws and stops conversion of the page.
            if (transactionTypeParseTransactionType == null) {
                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
            }
            String string11 = cursor.isNull(iColumnIndex15) ? null : cursor.getString(iColumnIndex15);
            databaseConverters.getClass();
            Map<String, String> map = DatabaseConverters.parseMap(string11);
            String string12 = cursor.isNull(iColumnIndex16) ? null : cursor.getString(iColumnIndex16);
            String string13 = cursor.isNull(iColumnIndex17) ? null : cursor.getString(iColumnIndex17);
            String string14 = cursor.isNull(iColumnIndex18) ? null : cursor.getString(iColumnIndex18);
            String string15 = cursor.isNull(iColumnIndex19) ? null : cursor.getString(iColumnIndex19);
            String string16 = cursor.isNull(iColumnIndex20) ? null : cursor.getString(iColumnIndex20);
            Integer numValueOf2 = cursor.isNull(iColumnIndex21) ? null : Integer.valueOf(cursor.getInt(iColumnIndex21));
            // The constructor order differs from the column order: amount precedes the dates and
            // account_name precedes account_number. The two nulls are parameters this query does
            // not supply. The final argument is is_seen as a nullable Boolean.
            arrayList.add(new TransactionWithCategory(string, string2, string3, singleTransactionTypeParseSingleTransactionType, singleTransactionSubTypeParseSingleTransactionSubType, string9, date, date2, date3, string7, string6, string8, transactionTypeParseTransactionType, bool, map, string12, string13, string14, string15, string16, null, null, numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0)));
        }
        return arrayList;
    }
}
