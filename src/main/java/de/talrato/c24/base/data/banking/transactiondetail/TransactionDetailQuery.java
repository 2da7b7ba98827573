/*
 * Reads one transaction detail row through a prepared Room query and turns its columns into a
 * TransactionDetailEntity. call() opens a cursor on the DAO's database, looks up all twenty-five
 * column positions by name, converts the first row with the DAO's date and transaction converters,
 * and throws when a required field converts to null. The cursor is closed and the query released
 * in every case, so the query cannot be run again after call().
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.contact.data.TransactionSource;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.ReturnStatus;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class TransactionDetailQuery implements Callable<TransactionDetailEntity> {
    /**
     * Holds the prepared, already-bound query. call() releases it at the end, so it belongs to
     * this instance and must not be reused afterward.
     */
    public final RoomSQLiteQuery query;

    /**
     * Supplies the database and the two converter objects that call() uses.
     */
    public final TransactionDetailDaoImpl dao;

    public TransactionDetailQuery(TransactionDetailDaoImpl transactionDetailDaoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = transactionDetailDaoImpl;
        this.query = roomQuery;
    }

    // Maps the first row of the result to an entity; returns null when the result is empty.
    @Override
    public TransactionDetailEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        ConverterUtils converterUtils = this.dao.dateConverter;
        DatabaseConverters databaseConverters = this.dao.transactionConverters;
        RoomSQLiteQuery roomQuery = this.query;
        // Runs the query directly on the DAO's database. The finally block closes the cursor even
        // when a lookup or conversion throws.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomQuery, false);
        try {
            // Each lookup throws if the query does not select a column with exactly this name. The
            // SELECT therefore has to return all twenty-five columns, not a subset.
            int transactionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transaction_id");
            int instructedIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "instructed_id");
            int dataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int allowTransferIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allow_transfer");
            int returnStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "return_status");
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int subtypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
            int accountNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int accountNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
            int counterpartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterpart");
            int amountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int bookingDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "booking_date");
            int sortDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sort_date");
            int internalTransactionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
            int iconKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int pointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int initiatorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "initiator_id");
            int initiatorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "initiator_name");
            int cashflowExcludedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cashflow_excluded");
            int linkedSavingsTransactionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linked_savings_transaction");
            int savingRuleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "saving_rule_uuid");
            int digitalChargebackOptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "digital_chargeback_option");
            int sourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "source");
            // Stays null when the cursor has no rows, which is how a missing row reaches the
            // caller.
            TransactionDetailEntity transactionDetailEntity = null;
            // Rows after the first are never read.
            if (cursor.moveToFirst()) {
                // transaction_id, instructed_id, key, account_number and amount are read without a
                // null check.
                String transactionId = cursor.getString(transactionIdIndex);
                String instructedId = cursor.getString(instructedIdIndex);
                // A NULL data column is passed to the converter as null. The converter's result
                // must be non-null, or the matching else branch throws.
                List list = databaseConverters.toSingleTransactionItemList(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex));
                // Required values are checked in this order: data, return status, booking date,
                // sort date, internal type, source. The first one that is null throws
                // IllegalStateException, and nothing is returned.
                if (list != null) {
                    // Any nonzero integer counts as true: 1 or 2 give true, 0 gives false.
                    boolean allowTransfer = cursor.getInt(allowTransferIndex) != 0;
                    ReturnStatus returnStatus = databaseConverters.toReturnStatus(cursor.isNull(returnStatusIndex) ? null : cursor.getString(returnStatusIndex));
                    if (returnStatus != null) {
                        String key = cursor.getString(keyIndex);
                        SingleTransactionType type = databaseConverters.toSingleTransactionType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        // type and subtype are not checked, so the entity may carry null for
                        // either.
                        SingleTransactionSubType subtype = databaseConverters.toSingleTransactionSubType(cursor.isNull(subtypeIndex) ? null : cursor.getString(subtypeIndex));
                        String accountNumber = cursor.getString(accountNumberIndex);
                        String accountName = cursor.isNull(accountNameIndex) ? null : cursor.getString(accountNameIndex);
                        String counterpart = cursor.isNull(counterpartIndex) ? null : cursor.getString(counterpartIndex);
                        String amount = cursor.getString(amountIndex);
                        // Dates are stored as integer timestamps; SQL NULL becomes a null Long
                        // before conversion.
                        Long bookingTimestamp = cursor.isNull(bookingDateIndex) ? null : Long.valueOf(cursor.getLong(bookingDateIndex));
                        // This only dereferences the converter field, throwing if it is null;
                        // fromTimestamp itself is called statically.
                        converterUtils.getClass();
                        Date bookingDate = ConverterUtils.fromTimestamp(bookingTimestamp);
                        // A null booking date throws from the outermost date else. A null sort
                        // date throws from the inner one, and both use the same message.
                        if (bookingDate != null) {
                            Date sortDate = ConverterUtils.fromTimestamp(cursor.isNull(sortDateIndex) ? null : Long.valueOf(cursor.getLong(sortDateIndex)));
                            if (sortDate != null) {
                                TransactionType internalTransactionType = databaseConverters.toTransactionType(cursor.isNull(internalTransactionTypeIndex) ? null : cursor.getString(internalTransactionTypeIndex));
                                if (internalTransactionType != null) {
                                    // The icon key text column is parsed into a Map, and the
                                    // result is passed on even when it is null.
                                    Map iconKey = databaseConverters.parseMap(cursor.isNull(iconKeyIndex) ? null : cursor.getString(iconKeyIndex));
                                    String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                                    // Points and initiator id are read as Integer, so SQL NULL
                                    // stays null instead of turning into 0.
                                    Integer points = cursor.isNull(pointsIndex) ? null : cursor.getInt(pointsIndex);
                                    Integer initiatorId = cursor.isNull(initiatorIdIndex) ? null : cursor.getInt(initiatorIdIndex);
                                    String initiatorName = cursor.isNull(initiatorNameIndex) ? null : cursor.getString(initiatorNameIndex);
                                    // Reading an Integer first keeps three states: NULL gives
                                    // null, 0 gives false, 5 gives true.
                                    Integer cashflowExcludedValue = cursor.isNull(cashflowExcludedIndex) ? null : Integer.valueOf(cursor.getInt(cashflowExcludedIndex));
                                    Boolean cashflowExcluded = cashflowExcludedValue == null ? null : Boolean.valueOf(cashflowExcludedValue != 0);
                                    String linkedSavingsTransaction = cursor.isNull(linkedSavingsTransactionIndex) ? null : cursor.getString(linkedSavingsTransactionIndex);
                                    String savingRuleId = cursor.isNull(savingRuleIdIndex) ? null : cursor.getString(savingRuleIdIndex);
                                    // Uses the same three-state mapping as cashflow_excluded: NULL
                                    // gives null, 0 gives false, any other value gives true.
                                    Integer digitalChargebackValue = cursor.isNull(digitalChargebackOptionIndex) ? null : cursor.getInt(digitalChargebackOptionIndex);

                                    Boolean digitalChargebackOption = digitalChargebackValue == null ? null : Boolean.valueOf(digitalChargebackValue != 0);
                                    // The source column is converted to a TransactionSource, and a
                                    // null result throws below.
                                    TransactionSource source = databaseConverters.toContactEnum(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
                                    if (source != null) {
                                        // The arguments follow the entity constructor's parameter
                                        // order. Swapping two arguments of the same type would
                                        // still compile but would store values in the wrong
                                        // fields.
                                        transactionDetailEntity = new TransactionDetailEntity(transactionId, instructedId, list, allowTransfer, returnStatus, key, type, subtype, accountNumber, accountName, counterpart, amount, bookingDate, sortDate, internalTransactionType, iconKey, categoryId, points, initiatorId, initiatorName, cashflowExcluded, linkedSavingsTransaction, savingRuleId, digitalChargebackOption, source);
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.data.TransactionSourceEnum', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                                }
                            } else {
                                // Reached when the sort date converts to null.
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        } else {
                            // Reached when the booking date converts to null.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.enums.ReturnStatus', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem>', but it was NULL.");
                }
            }
            // Null only when the cursor had no row.
            return transactionDetailEntity;
        } finally {
            // Cleanup runs whether the row was mapped, was missing or failed conversion.
            cursor.close();
            // Hands the query back to Room; after this the query object must not be bound or run
            // again.
            roomQuery.release();
        }
    }
}
