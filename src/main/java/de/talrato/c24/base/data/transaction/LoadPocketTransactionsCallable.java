/*
 * Runs a prepared Room query and maps each result row, in cursor order, into a
 * TransactionWithCategory, returning them as a list. Column positions are looked up once by name
 * before the loop. Each row then reads its values, turning NULL columns into null and converting
 * enums, timestamps, the integer flag and the icon text through the shared converters.
 * booking_date, sort_date and internal_transaction_type must convert to non-null values, and a row
 * that breaks this throws IllegalStateException. The finally block closes the cursor in every
 * case, while the query itself is kept until finalize returns it to Room's pool.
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

public final class LoadPocketTransactionsCallable implements Callable {
    public final PocketDetailTransactionDao dao;
    public final RoomSQLiteQuery statement;

    public LoadPocketTransactionsCallable(PocketDetailTransactionDao pocketDetailTransactionDao, RoomSQLiteQuery query) {
        this.dao = pocketDetailTransactionDao;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // These locals are declared before the loop and reassigned for every row. Each branch sets
        // them before they are read, so no value carries over from one row to the next.
        String accountName;
        Date sortDate;
        String counterpart;
        String categoryId;
        TransactionType internalTransactionType;
        Map icon;
        String mainCategory;
        String subCategory;
        String iconCode;
        String iconStyle;
        Boolean allowTransfer;
        RoomDatabase database = this.dao.database;
        // false tells Room to use the cursor directly instead of copying it into memory, so it
        // stays tied to the database until the finally closes it.
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws at once when the result lacks a named column. Every
            // column listed here, including the category and icon columns, must therefore be
            // selected by the query.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int instructedIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "instructed_id");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int subtypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
            int accountNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int accountNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
            int counterpartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterpart");
            int amountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int bookingDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date");
            int sortDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sort_date");
            int allowTransferIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allow_transfer");
            int internalTransactionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
            int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int mainCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "main_category");
            int subCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            int iconCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_code");
            int iconStyleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_style");
            // The list is given room for exactly the row count up front, so adding rows never
            // grows it.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, key, instructed_id, account_number and amount are read with getString and no
                // null check, so a NULL in these columns arrives as a Java null.
                String id = cursor.getString(idIndex);
                String key = cursor.getString(keyIndex);
                String instructedId = cursor.getString(instructedIdIndex);
                SingleTransactionType singleTransactionType = DatabaseConverters.toSingleTransactionType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                SingleTransactionSubType singleTransactionSubType = DatabaseConverters.toSingleTransactionSubType(cursor.isNull(subtypeIndex) ? null : cursor.getString(subtypeIndex));
                String accountNumber = cursor.getString(accountNumberIndex);
                if (cursor.isNull(accountNameIndex)) {
                    accountName = null;
                } else {
                    accountName = cursor.getString(accountNameIndex);
                }
                if (cursor.isNull(counterpartIndex)) {
                    counterpart = null;
                } else {
                    counterpart = cursor.getString(counterpartIndex);
                }
                String amount = cursor.getString(amountIndex);
                // The booking date is stored as a long and turned into a Date. A NULL column gives
                // a null Long, and the check below tests the converted Date, so any value the
                // converter maps to null is rejected as well.
                Long bookingDateValue = cursor.isNull(bookingDateIndex) ? null : Long.valueOf(cursor.getLong(bookingDateIndex));
                Date bookingDate = ConverterUtils.fromTimestamp(bookingDateValue);
                if (bookingDate != null) {
                    sortDate = ConverterUtils.fromTimestamp(cursor.isNull(sortDateIndex) ? null : Long.valueOf(cursor.getLong(sortDateIndex)));
                    if (sortDate != null) {
                        // allow_transfer stores a boolean as an integer. NULL stays null and 0
                        // gives false, while any other value, such as 1 or 2, gives true, which
                        // matches the 1/0 that PocketDetailInsertAdapter writes.
                        Integer allowTransferValue = cursor.isNull(allowTransferIndex) ? null : Integer.valueOf(cursor.getInt(allowTransferIndex));
                        if (allowTransferValue == null) {
                            allowTransfer = null;
                        } else {
                            allowTransfer = allowTransferValue.intValue() != 0;
                        }
                        // A null from toTransactionType, whether for NULL or for unmatched text,
                        // rejects the row below.
                        internalTransactionType = DatabaseConverters.toTransactionType(cursor.isNull(internalTransactionTypeIndex) ? null : cursor.getString(internalTransactionTypeIndex));
                        if (internalTransactionType != null) {
                            // parseMap rebuilds a Map from the stored icon text. A NULL column is
                            // handed to it as null.
                            icon = DatabaseConverters.parseMap(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                            if (cursor.isNull(categoryIdIndex)) {
                                categoryId = null;
                            } else {
                                categoryId = cursor.getString(categoryIdIndex);
                            }
                            if (cursor.isNull(mainCategoryIndex)) {
                                mainCategory = null;
                            } else {
                                mainCategory = cursor.getString(mainCategoryIndex);
                            }
                            if (cursor.isNull(subCategoryIndex)) {
                                subCategory = null;
                            } else {
                                subCategory = cursor.getString(subCategoryIndex);
                            }
                            if (cursor.isNull(iconCodeIndex)) {
                                iconCode = null;
                            } else {
                                iconCode = cursor.getString(iconCodeIndex);
                            }
                            if (cursor.isNull(iconStyleIndex)) {
                                iconStyle = null;
                            } else {
                                iconStyle = cursor.getString(iconStyleIndex);
                            }
                            // Arguments follow the TransactionWithCategory constructor's order.
                            // The eighth, which LoadTransactionsCallable fills with a formatted
                            // booking date, is null here, as are the last three.
                            TransactionWithCategory transactionWithCategory = new TransactionWithCategory(id, key, instructedId, singleTransactionType, singleTransactionSubType, amount, bookingDate, null, sortDate, accountName, accountNumber, counterpart, internalTransactionType, allowTransfer, icon, categoryId, mainCategory, subCategory, iconCode, iconStyle, null, null, null);
                            arrayList.add(transactionWithCategory);
                        } else {
                            // The exception is raised for one row but ends the whole call: no list
                            // is returned and rows already mapped are lost.
                            throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                        }
                    } else {
                        // The same message is used for a missing sort date and for a missing
                        // booking date, so the message alone does not tell which column failed.
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            // No rows give an empty list, not null.
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
