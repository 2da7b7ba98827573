/*
 * Pages TransactionWithCategory rows out of a Room query using Room's limit/offset paging support.
 * The base class runs the query one page at a time and hands each page's cursor to convertRows.
 * convertRows maps rows like the callable readers in this package: enum names through
 * DatabaseConverters, timestamps through ConverterUtils, integer flags to Boolean, including
 * is_seen. A row whose booking date, sort date or internal transaction type converts to null
 * throws IllegalStateException out of convertRows.
 */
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
 * The base class owns the query and wraps it with LIMIT and OFFSET per page; this subclass only
 * supplies the row mapping.
 */
public final class TransactionPagingSource extends LimitOffsetPagingSource {
    /**
     * Used per row only for its converter fields, each touched through getClass() as a null check.
     */
    public final TransactionDao2 dao;

    /**
     * tables names the tables Room watches; a change to any of them invalidates this source so the
     * pager loads fresh pages.
     */
    public TransactionPagingSource(TransactionDao2 transactionDao2, RoomSQLiteQuery query, RoomDatabase roomDatabase, String... tables) {
        super(query, roomDatabase, tables);
        this.dao = transactionDao2;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Indexes are resolved again for every page before the loop, so a result without any of
        // these twenty-one columns throws before the page is mapped.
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
        // Sized to the page's row count; an empty page returns an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // id, key, instructed_id, account_number and amount are read without a NULL check.
            String id = cursor.getString(iColumnIndex);
            String key = cursor.getString(iColumnIndex2);
            String instructedId = cursor.getString(iColumnIndex3);
            String typeName = cursor.isNull(iColumnIndex4) ? null : cursor.getString(iColumnIndex4);
            TransactionDao2 transactionDao2 = this.dao;
            // getClass() fails only when the converter field is null; parsing uses the static
            // INSTANCE, and a null type or subtype result is passed on as is.
            transactionDao2.dateConverter.getClass();
            SingleTransactionType singleTransactionTypeParseSingleTransactionType = DatabaseConverters.INSTANCE.toSingleTransactionType(typeName);
            String subtypeName = cursor.isNull(iColumnIndex5) ? null : cursor.getString(iColumnIndex5);
            DatabaseConverters databaseConverters = transactionDao2.dateConverter;
            databaseConverters.getClass();
            SingleTransactionSubType singleTransactionSubTypeParseSingleTransactionSubType = DatabaseConverters.INSTANCE.toSingleTransactionSubType(subtypeName);
            String accountNumber = cursor.getString(iColumnIndex6);
            String accountName = cursor.isNull(iColumnIndex7) ? null : cursor.getString(iColumnIndex7);
            String counterpart = cursor.isNull(iColumnIndex8) ? null : cursor.getString(iColumnIndex8);
            String amount = cursor.getString(iColumnIndex9);
            Long bookingTimestamp = cursor.isNull(iColumnIndex10) ? null : Long.valueOf(cursor.getLong(iColumnIndex10));
            // The same ConverterUtils reference serves all three dates; its getClass() calls are
            // null checks, and the conversions are static.
            ConverterUtils converterUtils = transactionDao2.dateConverterUtil;
            converterUtils.getClass();
            Date bookingDate = ConverterUtils.fromTimestamp(bookingTimestamp);
            // A booking date that converts to null throws, and so does a null sort date below; the
            // formatted booking date is the one allowed to be null.
            if (bookingDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            Long bookingDateFormatTimestamp = cursor.isNull(iColumnIndex11) ? null : Long.valueOf(cursor.getLong(iColumnIndex11));
            converterUtils.getClass();
            Date bookingDateFormat = ConverterUtils.fromTimestamp(bookingDateFormatTimestamp);
            Long sortTimestamp = cursor.isNull(iColumnIndex12) ? null : Long.valueOf(cursor.getLong(iColumnIndex12));
            converterUtils.getClass();
            Date sortDate = ConverterUtils.fromTimestamp(sortTimestamp);
            if (sortDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            Integer allowTransferValue = cursor.isNull(iColumnIndex13) ? null : Integer.valueOf(cursor.getInt(iColumnIndex13));
            // Stored integer to Boolean: 0 is false, 1 or say 2 is true, NULL is null; is_seen at
            // the end is mapped the same way.
            Boolean allowTransfer = allowTransferValue == null ? null : Boolean.valueOf(allowTransferValue.intValue() != 0);
            String internalTransactionTypeName = cursor.isNull(iColumnIndex14) ? null : cursor.getString(iColumnIndex14);
            databaseConverters.getClass();
            TransactionType transactionTypeParseTransactionType = DatabaseConverters.INSTANCE.toTransactionType(internalTransactionTypeName);
            // A null internal transaction type ends the page with IllegalStateException, unlike
            // type and subtype.
            if (transactionTypeParseTransactionType == null) {
                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
            }
            String iconJson = cursor.isNull(iColumnIndex15) ? null : cursor.getString(iColumnIndex15);
            databaseConverters.getClass();
            // The icon text is converted into a string map; a NULL icon is passed to parseMap as
            // null.
            Map<String, String> map = DatabaseConverters.parseMap(iconJson);
            String categoryId = cursor.isNull(iColumnIndex16) ? null : cursor.getString(iColumnIndex16);
            String mainCategory = cursor.isNull(iColumnIndex17) ? null : cursor.getString(iColumnIndex17);
            String subCategory = cursor.isNull(iColumnIndex18) ? null : cursor.getString(iColumnIndex18);
            String iconCode = cursor.isNull(iColumnIndex19) ? null : cursor.getString(iColumnIndex19);
            String iconStyle = cursor.isNull(iColumnIndex20) ? null : cursor.getString(iColumnIndex20);
            Integer isSeenValue = cursor.isNull(iColumnIndex21) ? null : Integer.valueOf(cursor.getInt(iColumnIndex21));
            // The constructor wants account name ahead of account number; the two arguments before
            // the is_seen flag are passed null.
            arrayList.add(new TransactionWithCategory(id, key, instructedId, singleTransactionTypeParseSingleTransactionType, singleTransactionSubTypeParseSingleTransactionSubType, amount, bookingDate, bookingDateFormat, sortDate, accountName, accountNumber, counterpart, transactionTypeParseTransactionType, allowTransfer, map, categoryId, mainCategory, subCategory, iconCode, iconStyle, null, null, isSeenValue == null ? null : Boolean.valueOf(isSeenValue.intValue() != 0)));
        }
        return arrayList;
    }
}
