/*
 * Runs a prepared Room query and maps each result row, in cursor order, into a
 * TransactionWithCategory, returning them as a list. Column positions are looked up once by name.
 * Each row then reads its values, turning NULL columns into null and converting enums, timestamps,
 * integer flags and the icon text through the shared converters. booking_date, sort_date and
 * internal_transaction_type must convert to non-null values, or IllegalStateException ends the
 * call. The finally block closes the cursor in every case, and the query is kept until finalize
 * returns it to Room's pool.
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

public final class LoadTransactionsCallable implements Callable {
    public final TransactionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadTransactionsCallable(TransactionDaoImpl transactionDaoImpl, RoomSQLiteQuery query) {
        this.dao = transactionDaoImpl;
        this.statement = query;
    }

    /**
     * The query goes back to Room's pool only when this object is finalized, so call() may run the
     * same bound query more than once before then.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // These locals are reassigned for every row, and each branch sets them before they are
        // read, so nothing carries over between rows.
        String accountName;
        Date bookingDateFormatted;
        Date sortDate;
        String counterpart;
        Boolean isSeen;
        TransactionType internalTransactionType;
        Map icon;
        String categoryId;
        String mainCategory;
        String subCategory;
        String iconCode;
        String iconStyle;
        String iconStyleValue;
        Boolean allowTransfer;
        Integer allowTransferValue;
        RoomDatabase database = this.dao.database;
        // false makes Room use the cursor directly without first copying it into memory, so it
        // stays open on the database until the finally closes it.
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws at once for any column the query does not return, so
            // all twenty-one names below must be selected.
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
            // The lookup uses the exact spelling booking_date_formated, and the query must return
            // a column with that exact name.
            int bookingDateFormattedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date_formated");
            int sortDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sort_date");
            int allowTransferIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allow_transfer");
            int internalTransactionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
            int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int mainCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "main_category");
            int subCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            int iconCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_code");
            int iconStyleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_style");
            int isSeenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_seen");
            // The list is given room for exactly the row count, so adding rows never grows it.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // These columns, like account_number and amount below, are read with getString and
                // no null check, so a NULL arrives as a Java null.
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
                Long bookingDateValue = cursor.isNull(bookingDateIndex) ? null : Long.valueOf(cursor.getLong(bookingDateIndex));
                // The check tests the converted Date, so a NULL column and any value the converter
                // maps to null both reject the row.
                Date bookingDate = ConverterUtils.fromTimestamp(bookingDateValue);
                if (bookingDate != null) {
                    // Unlike booking_date and sort_date, the formatted booking date is optional. A
                    // NULL column or a null conversion is passed on as null without an exception.
                    bookingDateFormatted = ConverterUtils.fromTimestamp(cursor.isNull(bookingDateFormattedIndex) ? null : Long.valueOf(cursor.getLong(bookingDateFormattedIndex)));
                    sortDate = ConverterUtils.fromTimestamp(cursor.isNull(sortDateIndex) ? null : Long.valueOf(cursor.getLong(sortDateIndex)));
                    if (sortDate != null) {
                        // allow_transfer stores a boolean as an integer. NULL stays null and 0
                        // gives false, while any other value, such as 1 or 2, gives true.
                        if (cursor.isNull(allowTransferIndex)) {
                            allowTransferValue = null;
                        } else {
                            allowTransferValue = Integer.valueOf(cursor.getInt(allowTransferIndex));
                        }
                        if (allowTransferValue == null) {
                            allowTransfer = null;
                        } else {
                            allowTransfer = allowTransferValue.intValue() != 0;
                        }
                        // A null from toTransactionType, for NULL or for unmatched text, rejects
                        // the row below.
                        internalTransactionType = DatabaseConverters.toTransactionType(cursor.isNull(internalTransactionTypeIndex) ? null : cursor.getString(internalTransactionTypeIndex));
                        if (internalTransactionType != null) {
                            // parseMap rebuilds a Map from the stored icon text, and a NULL column
                            // is handed to it as null.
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
                            // is_seen follows the same integer rule as allow_transfer: NULL gives
                            // null, 0 gives false, and anything else gives true.
                            Integer isSeenValue = cursor.isNull(isSeenIndex) ? null : Integer.valueOf(cursor.getInt(isSeenIndex));
                            if (isSeenValue == null) {
                                iconStyleValue = iconStyle;
                                isSeen = null;
                            } else {
                                if (isSeenValue.intValue() != 0) {
                                    isSeen = true;
                                } else {
                                    isSeen = false;
                                }
                                iconStyleValue = iconStyle;
                            }
                            // Arguments follow the constructor's order. The eighth carries the
                            // formatted booking date, the two before the last are null, and isSeen
                            // comes last.
                            TransactionWithCategory transactionWithCategory = new TransactionWithCategory(id, key, instructedId, singleTransactionType, singleTransactionSubType, amount, bookingDate, bookingDateFormatted, sortDate, accountName, accountNumber, counterpart, internalTransactionType, allowTransfer, icon, categoryId, mainCategory, subCategory, iconCode, iconStyleValue, null, null, isSeen);
                            arrayList.add(transactionWithCategory);
                        } else {
                            // The exception is raised for one row but ends the whole call, and
                            // rows already mapped are lost.
                            throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                        }
                    } else {
                        // The same message covers a missing sort date and a missing booking date,
                        // so it does not tell which column failed.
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
