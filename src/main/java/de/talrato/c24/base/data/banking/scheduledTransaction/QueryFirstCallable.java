/*
 * Reads one ScheduledTransactionEntity2 from a Room query, using the DAO's database, its enum
 * converters for interval and transaction type, and its date converters for the four timestamp
 * columns. Column indices are resolved by name before the first row is touched. A missing interval
 * or transaction type conversion throws IllegalStateException, and both the cursor and the query
 * are freed on every path.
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

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps only the first result row to a ScheduledTransactionEntity2 and returns null when there are
 * no rows. The query is released at the end of call, so an instance runs once.
 */
public final class QueryFirstCallable
implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final RoomSQLiteQuery statement;

    public QueryFirstCallable(ScheduledTransactionDao2 scheduledTransactionDaoImpl, RoomSQLiteQuery statement) {
        this.dao = scheduledTransactionDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        DatabaseConverters databaseConverters = this.dao.enumConverters;
        ConverterUtils converterUtils = this.dao.dateConverters;
        // A local alias, so the same object is queried and then released in the finally block.
        RoomSQLiteQuery statement = this.statement;
        // Passing false skips copying the cursor into memory, so the row is read from the live
        // cursor.
        Cursor cursor = DBUtil.query(database, statement, false);
        Object result;
        try {
            // Looking up indices by name lets the SELECT order its columns freely. An absent
            // column makes getColumnIndexOrThrow throw before any row is read, and the finally
            // block still frees everything.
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
            // The result starts as null so that an empty cursor yields null rather than an
            // exception.
            result = null;
            // moveToFirst returns false when there are no rows. When there are several rows, only
            // the first is mapped and the rest are ignored.
            if (cursor.moveToFirst()) {
                String accountNumber = cursor.getString(accountNumberIndex);
                String id = cursor.getString(idIndex);
                String recipient = cursor.getString(recipientIndex);
                // Only accountName, interval, the dates and the transaction type are checked for
                // NULL; the other columns are read directly with getString.
                String accountName = cursor.isNull(accountNameIndex) ? null : cursor.getString(accountNameIndex);
                String iban = cursor.getString(ibanIndex);
                String bic = cursor.getString(bicIndex);
                String subject = cursor.getString(subjectIndex);
                String amount = cursor.getString(amountIndex);
                String interval = cursor.isNull(intervalIndex) ? null : cursor.getString(intervalIndex);
                Frequency frequency = databaseConverters.toFrequency(interval);
                // A null Frequency stops the call with IllegalStateException, because the entity
                // requires a non-null interval, so a row with an unconvertible interval cannot be
                // returned.
                if (frequency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.enums.Frequency', but it was NULL.");
                }
                // Each timestamp column becomes a boxed Long, or null for a NULL column, before
                // the date converters turn it into a Date.
                Date startDate = converterUtils.fromTimestamp(cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex)));
                Date endDate = converterUtils.fromTimestamp(cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex)));
                Date nextExecution = converterUtils.fromTimestamp(cursor.isNull(nextExecutionIndex) ? null : Long.valueOf(cursor.getLong(nextExecutionIndex)));
                Date lastExecutedOn = converterUtils.fromTimestamp(cursor.isNull(lastExecutedOnIndex) ? null : Long.valueOf(cursor.getLong(lastExecutedOnIndex)));
                String transactionTypeValue = cursor.isNull(transactionTypeIndex) ? null : cursor.getString(transactionTypeIndex);
                TransactionType transactionType = databaseConverters.toTransactionType(transactionTypeValue);
                // The transaction type is mandatory too; if it converts to null, the call fails
                // and no partial entity is returned.
                if (transactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                String icon = cursor.getString(iconIndex);
                result = new ScheduledTransactionEntity2(accountNumber, id, recipient, accountName, iban, bic, subject, amount, frequency, startDate, endDate,
                        nextExecution, lastExecutedOn, transactionType, icon);
            }
        }
        finally {
            cursor.close();
            // release sits in the finally block, so the pooled query goes back to Room even when
            // reading or converting the row throws.
            statement.release();
        }
        return result;
    }
}
