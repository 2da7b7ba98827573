package de.talrato.c24.base.data.banking.scheduledTransaction;

import android.database.Cursor;

import androidx.compose.ui.unit.A;
import androidx.compose.ui.unit.v;
import androidx.room.C1;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps only the first result row to a ScheduledTransactionDbEntity and returns null when there are
 * no rows. The query is released at the end of call, so an instance runs once.
 */
public final class QueryFirstCallable
implements Callable {
    public final ScheduledTransactionDaoImpl dao;
    public final C1 statement;

    public QueryFirstCallable(ScheduledTransactionDaoImpl scheduledTransactionDaoImpl, C1 statement) {
        this.dao = scheduledTransactionDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        DatabaseConverters databaseConverters = this.dao.__databaseConverters;
        ConverterUtils converterUtils = this.dao.__converterUtils;
        C1 statement = this.statement;
        Cursor cursor = A.U(database, statement, false);
        Object result;
        try {
            int accountNumberIndex = v.D(cursor, "account_number");
            int idIndex = v.D(cursor, "id");
            int recipientIndex = v.D(cursor, "recipient");
            int accountNameIndex = v.D(cursor, "accountName");
            int ibanIndex = v.D(cursor, "iban");
            int bicIndex = v.D(cursor, "bic");
            int subjectIndex = v.D(cursor, "subject");
            int amountIndex = v.D(cursor, "amount");
            int intervalIndex = v.D(cursor, "interval");
            int startDateIndex = v.D(cursor, "start_date");
            int endDateIndex = v.D(cursor, "end_date");
            int nextExecutionIndex = v.D(cursor, "next_execution");
            int lastExecutedOnIndex = v.D(cursor, "last_executed_on");
            int transactionTypeIndex = v.D(cursor, "internal_transaction_type");
            int iconIndex = v.D(cursor, "icon");
            // Stays null when moveToFirst finds no row.
            result = null;
            if (cursor.moveToFirst()) {
                String accountNumber = cursor.getString(accountNumberIndex);
                String id = cursor.getString(idIndex);
                String recipient = cursor.getString(recipientIndex);
                // Only accountName, interval, the four date columns and internal_transaction_type
                // get null checks. The other columns are read as they are.
                String accountName = cursor.isNull(accountNameIndex) ? null : cursor.getString(accountNameIndex);
                String iban = cursor.getString(ibanIndex);
                String bic = cursor.getString(bicIndex);
                String subject = cursor.getString(subjectIndex);
                String amount = cursor.getString(amountIndex);
                String interval = cursor.isNull(intervalIndex) ? null : cursor.getString(intervalIndex);
                Frequency frequency = databaseConverters.parseFrequency(interval);
                // A null Frequency from the converter fails the whole read with
                // IllegalStateException instead of yielding an entity without one.
                if (frequency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.enums.Frequency', but it was NULL.");
                }
                // Dates are stored as long timestamps. A NULL column passes null to fromTimestamp
                // rather than calling getLong on it.
                Date startDate = converterUtils.fromTimestamp(cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex)));
                Date endDate = converterUtils.fromTimestamp(cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex)));
                Date nextExecution = converterUtils.fromTimestamp(cursor.isNull(nextExecutionIndex) ? null : Long.valueOf(cursor.getLong(nextExecutionIndex)));
                Date lastExecutedOn = converterUtils.fromTimestamp(cursor.isNull(lastExecutedOnIndex) ? null : Long.valueOf(cursor.getLong(lastExecutedOnIndex)));
                String transactionTypeValue = cursor.isNull(transactionTypeIndex) ? null : cursor.getString(transactionTypeIndex);
                TransactionType transactionType = databaseConverters.parseTransactionType(transactionTypeValue);
                // As with Frequency, a null TransactionType aborts the read rather than returning
                // a partial entity.
                if (transactionType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
                }
                String icon = cursor.getString(iconIndex);
                result = new ScheduledTransactionDbEntity(accountNumber, id, recipient, accountName, iban, bic, subject, amount, frequency, startDate, endDate,
                        nextExecution, lastExecutedOn, transactionType, icon);
            }
        }
        finally {
            // The cursor is closed and the query released after this single run, even when a
            // converter or check throws.
            cursor.close();
            statement.release();
        }
        return result;
    }
}
