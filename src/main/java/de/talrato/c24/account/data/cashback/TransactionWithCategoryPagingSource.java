/*
 * Room paging source that turns each page of a transaction query into TransactionWithCategory
 * objects. LimitOffsetPagingSource runs the query with a limit and offset and hands each page's
 * cursor to convertRows. convertRows finds all twenty columns by name and reads each row,
 * converting enums, timestamps, the transaction type and the icon map through the owning
 * database's converters. booking_date, sort_date and internal_transaction_type must convert to
 * non-null values; any row that fails this throws, and the whole page load fails. The table names
 * passed in let Room invalidate the source when those tables change.
 */
package de.talrato.c24.account.data.cashback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class TransactionWithCategoryPagingSource extends LimitOffsetPagingSource<TransactionWithCategory> {
    /**
     * The owning database, held for its converters and timestampConverters fields.
     */
    public final CashbackDatabaseImpl database;

    /**
     * The query, database and table names go straight to LimitOffsetPagingSource. A write to any
     * of those tables invalidates this source, so the pager reloads.
     */
    public TransactionWithCategoryPagingSource(CashbackDatabaseImpl cashbackDatabase_Impl, RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
        this.database = cashbackDatabase_Impl;
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public ArrayList convertRows(Cursor cursor) {
        Cursor cursor2 = cursor;
        // getColumnIndexOrThrow throws IllegalArgumentException if the query has no column with
        // this name, so every alias must match exactly. The indices are looked up once per page,
        // not once per row.
        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "id");
        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "key");
        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "instructed_id");
        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "type");
        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "subtype");
        int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "account_number");
        int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "account_name");
        int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "counterpart");
        int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "amount");
        int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "booking_date");
        int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "sort_date");
        int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "allow_transfer");
        int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "internal_transaction_type");
        int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "icon");
        int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "points");
        int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "category_id");
        int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "main_category");
        int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "sub_category");
        int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "icon_code");
        int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "icon_style");
        // Presized to the page's row count; rows are added in cursor order.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // id, key, instructed_id, account_number and amount are read with no isNull check,
            // unlike the nullable columns.
            String id = cursor2.getString(columnIndexOrThrow);
            String key = cursor2.getString(columnIndexOrThrow2);
            String instructedId = cursor2.getString(columnIndexOrThrow3);
            String typeName = cursor2.isNull(columnIndexOrThrow4) ? null : cursor2.getString(columnIndexOrThrow4);
            this.database.converters.getClass();
            // The null-checked text is converted through DatabaseConverters.INSTANCE. Nothing here
            // checks the result, so type and subtype may stay null.
            SingleTransactionType parseSingleTransactionType = DatabaseConverters.INSTANCE.toSingleTransactionType(typeName);
            String subtypeName = cursor2.isNull(columnIndexOrThrow5) ? null : cursor2.getString(columnIndexOrThrow5);
            DatabaseConverters databaseConverters = this.database.converters;
            databaseConverters.getClass();
            SingleTransactionSubType parseSingleTransactionSubType = DatabaseConverters.INSTANCE.toSingleTransactionSubType(subtypeName);
            String accountNumber = cursor2.getString(columnIndexOrThrow6);
            String accountName = cursor2.isNull(columnIndexOrThrow7) ? null : cursor2.getString(columnIndexOrThrow7);
            String counterpart = cursor2.isNull(columnIndexOrThrow8) ? null : cursor2.getString(columnIndexOrThrow8);
            String amount = cursor2.getString(columnIndexOrThrow9);
            // A NULL booking_date becomes a null Long, which fromTimestamp receives unchanged.
            Long bookingTimestamp = cursor2.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor2.getLong(columnIndexOrThrow10));
            this.database.timestampConverters.getClass();
            Date bookingDate = ConverterUtils.fromTimestamp(bookingTimestamp);
            // A null Date, whether from SQL NULL or from the converter, throws
            // IllegalStateException instead of skipping the row, so the whole page fails.
            if (bookingDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            Long sortTimestamp = cursor2.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor2.getLong(columnIndexOrThrow11));
            this.database.timestampConverters.getClass();
            Date sortDate = ConverterUtils.fromTimestamp(sortTimestamp);
            // sort_date follows the same non-null rule as booking_date.
            if (sortDate == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            Integer allowTransferValue = cursor2.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(cursor2.getInt(columnIndexOrThrow12));
            // SQLite stores booleans as integers: 0 gives false, any other value such as 1 or 2
            // gives true, and NULL stays null.
            Boolean allowTransfer = allowTransferValue == null ? null : Boolean.valueOf(allowTransferValue.intValue() != 0);
            String internalTransactionTypeName = cursor2.isNull(columnIndexOrThrow13) ? null : cursor2.getString(columnIndexOrThrow13);
            this.database.converters.getClass();
            TransactionType parseTransactionType = DatabaseConverters.INSTANCE.toTransactionType(internalTransactionTypeName);
            // internal_transaction_type is the only converted enum here that must not be null.
            if (parseTransactionType == null) {
                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
            }
            String iconJson = cursor2.isNull(columnIndexOrThrow14) ? null : cursor2.getString(columnIndexOrThrow14);
            this.database.converters.getClass();
            // The icon text, which may be null, is parsed into a Map by
            // DatabaseConverters.parseMap.
            Map parseMap = DatabaseConverters.parseMap(iconJson);
            Integer points = cursor2.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor2.getInt(columnIndexOrThrow15));
            String categoryId = cursor2.isNull(columnIndexOrThrow16) ? null : cursor2.getString(columnIndexOrThrow16);
            String mainCategory = cursor2.isNull(columnIndexOrThrow17) ? null : cursor2.getString(columnIndexOrThrow17);
            String subCategory = cursor2.isNull(columnIndexOrThrow18) ? null : cursor2.getString(columnIndexOrThrow18);
            String iconCode = cursor2.isNull(columnIndexOrThrow19) ? null : cursor2.getString(columnIndexOrThrow19);
            String iconStyle = cursor2.isNull(columnIndexOrThrow20) ? null : cursor2.getString(columnIndexOrThrow20);
            // The arguments are positional. accountName comes before accountNumber although they
            // are read in the other order, and three slots get null. Since many arguments are
            // Strings, a swap would still compile and would mix the values up silently.
            arrayList.add(new TransactionWithCategory(id, key, instructedId, parseSingleTransactionType, parseSingleTransactionSubType, amount, bookingDate, null, sortDate, accountName, accountNumber, counterpart, parseTransactionType, allowTransfer, parseMap, categoryId, mainCategory, subCategory, iconCode, iconStyle, points, null, null));
        }
        // An empty page yields an empty list.
        return arrayList;
    }
}
