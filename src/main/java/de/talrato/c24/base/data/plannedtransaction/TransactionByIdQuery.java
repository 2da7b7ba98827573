package de.talrato.c24.base.data.plannedtransaction;

import android.database.Cursor;

import androidx.compose.ui.unit.A;
import androidx.compose.ui.unit.v;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

/**
 * Reads at most one entity for findById and returns null when the query yields no row.
 */
public final class TransactionByIdQuery implements Callable<PlannedTransactionEntity> {
    public final PlannedTransactionDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public TransactionByIdQuery(PlannedTransactionDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final PlannedTransactionEntity call() {
        PlannedTransactionEntity plannedTransactionEntity;
        Cursor cursor = A.U(this.dao.database, this.statement, false);
        try {
            // Columns are looked up by name, so the order in which SELECT * returns them does not
            // matter.
            int idIndex = v.D(cursor, "id");
            int recipientIndex = v.D(cursor, "recipient");
            int ibanIndex = v.D(cursor, "iban");
            int bicIndex = v.D(cursor, "bic");
            int accountNumberIndex = v.D(cursor, "account_number");
            int subjectIndex = v.D(cursor, "subject");
            int amountIndex = v.D(cursor, "amount");
            int intervalIndex = v.D(cursor, "interval");
            int startDateIndex = v.D(cursor, "start_date");
            int endDateIndex = v.D(cursor, "end_date");
            int nextExecutionDateIndex = v.D(cursor, "next_execution_date");
            int lastExecutedOnIndex = v.D(cursor, "last_executed_on");
            // Stays null when the column is NULL.
            String lastExecutionDate = null;
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idIndex);
                String recipient = cursor.getString(recipientIndex);
                String iban = cursor.isNull(ibanIndex) ? null : cursor.getString(ibanIndex);
                String bic = cursor.isNull(bicIndex) ? null : cursor.getString(bicIndex);
                String accountNumber = cursor.isNull(accountNumberIndex) ? null : cursor.getString(accountNumberIndex);
                String subject = cursor.getString(subjectIndex);
                String amount = cursor.getString(amountIndex);
                String intervalValue = cursor.isNull(intervalIndex) ? null : cursor.getString(intervalIndex);
                Frequency frequency = DatabaseConverters.parseFrequency(intervalValue);
                // A stored interval that gives no Frequency throws instead of returning an entity.
                if (frequency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.enums.Frequency', but it was NULL.");
                }
                String startDate = cursor.getString(startDateIndex);
                String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                String nextExecutionDate = cursor.isNull(nextExecutionDateIndex) ? null : cursor.getString(nextExecutionDateIndex);
                if (!cursor.isNull(lastExecutedOnIndex)) {
                    lastExecutionDate = cursor.getString(lastExecutedOnIndex);
                }
                plannedTransactionEntity = new PlannedTransactionEntity(id, recipient, iban, bic, accountNumber, subject, amount, frequency, startDate, endDate, nextExecutionDate, lastExecutionDate);
            } else {
                plannedTransactionEntity = null;
            }
            return plannedTransactionEntity;
        } finally {
            cursor.close();
            // The query is released after this single run, so this callable must not be called
            // twice.
            this.statement.release();
        }
    }
}
