/*
 * Turns the rows of a scheduled-transaction query into a list of ScheduledTransactionEntity2,
 * using the DAO's database and its two converter objects. call opens a cursor for the stored
 * RoomSQLiteQuery and resolves each expected column by name. It then builds one entity per row,
 * converting the interval and transaction type through the enum converters and the four timestamp
 * columns through the date converters. A row whose interval or transaction type converts to null
 * aborts the whole call with an IllegalStateException.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps all result rows to ScheduledTransactionEntity2 objects. The query is kept across calls and
 * released only in finalize, so the same instance may be called repeatedly.
 */
public final class QueryAllCallable
implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final RoomSQLiteQuery statement;

    public QueryAllCallable(ScheduledTransactionDao2 scheduledTransactionDaoImpl, RoomSQLiteQuery statement) {
        this.dao = scheduledTransactionDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        DatabaseConverters databaseConverters = this.dao.enumConverters;
        ConverterUtils converterUtils = this.dao.dateConverters;
        // The false argument tells DBUtil not to copy the cursor into memory first, so rows are
        // read straight from the database cursor.
        Cursor cursor = DBUtil.query(database, this.statement, false);
        ArrayList list;
        try {
            // Indices are resolved once, by name, so the SELECT may list its columns in any order.
            // A missing column makes getColumnIndexOrThrow throw before any row is read.
            int accountNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int recipientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
            int accountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
            int ibanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iban");
            int bicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bic");
            int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            int nextExecutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_execution");
            int lastExecutedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_executed_on");
            int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internal_transaction_type");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            // getCount sizes the list up front; a 12-row result, for example, allocates room for
            // exactly 12 entities.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only accountName, interval, the four dates and the transaction type are
                // null-checked; the remaining columns are read directly with getString.
                String accountNumber = cursor.getString(accountNumberIndex);
                String id = cursor.getString(idIndex);
                String recipient = cursor.getString(recipientIndex);
                String accountName = cursor.isNull(accountNameIndex) ? null : cursor.getString(accountNameIndex);
                String iban = cursor.getString(ibanIndex);
                String bic = cursor.getString(bicIndex);
                String subject = cursor.getString(subjectIndex);
                String amount = cursor.getString(amountIndex);
                String interval = cursor.isNull(intervalIndex) ? null : cursor.getString(intervalIndex);
                Frequency frequency = databaseConverters.toFrequency(interval);
                // Frequency is mandatory on the entity. If the stored interval converts to null,
                // the call throws, and any rows already mapped in this call are discarded with the
                // list.
                if (frequency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.enums.Frequency', but it was NULL.");
                }
                // Each date column is passed as a boxed Long, or as null when the column is NULL,
                // and then converted by the date converters.
                Date startDate = converterUtils.fromTimestamp(cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex)));
                Date endDate = converterUtils.fromTimestamp(cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex)));
                Date nextExecution = converterUtils.fromTimestamp(cursor.isNull(nextExecutionIndex) ? null : Long.valueOf(cursor.getLong(nextExecutionIndex)));
                Date lastExecutedOn = converterUtils.fromTimestamp(cursor.isNull(lastExecutedOnIndex) ? null : Long.valueOf(cursor.getLong(lastExecutedOnIndex)));
                String transactionTypeValue = cursor.isNull(transactionTypeIndex) ? null : cursor.getString(transactionTypeIndex);
                TransactionType transactionType = databaseConverters.toTransactionType(transactionTypeValue);
                if (transactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                String icon = cursor.getString(iconIndex);
                list.add(new ScheduledTransactionEntity2(accountNumber, id, recipient, accountName, iban, bic, subject, amount, frequency, startDate, endDate,
                        nextExecution, lastExecutedOn, transactionType, icon));
            }
        }
        finally {
            // The cursor is closed even when a row fails to convert, but the query itself stays
            // open for the next call.
            cursor.close();
        }
        return list;
    }

    @Override
    protected final void finalize() {
        this.statement.release();
    }
}
