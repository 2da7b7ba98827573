/*
 * Reads at most one planned transaction for the id query bound by findById and maps it to an
 * entity, or returns null when no row matches. Columns are located by name because the query is
 * SELECT *, so the mapping does not depend on the table's column order. The query object is
 * released in the finally block after this single run, so each findById call must acquire a fresh
 * one.
 */
package de.talrato.c24.base.data.plannedtransaction;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.concurrent.Callable;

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
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws if the result lacks a column, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int recipientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
            int ibanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iban");
            int bicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bic");
            int accountNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            int nextExecutionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_execution_date");
            int lastExecutedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_executed_on");
            // Starts null and is only set when last_executed_on holds a value.
            String lastExecutionDate = null;
            // Only the first row is read; any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                // id, recipient, subject, amount and start_date are read without a NULL check,
                // unlike the nullable columns.
                String id = cursor.getString(idIndex);
                String recipient = cursor.getString(recipientIndex);
                String iban = cursor.isNull(ibanIndex) ? null : cursor.getString(ibanIndex);
                String bic = cursor.isNull(bicIndex) ? null : cursor.getString(bicIndex);
                String accountNumber = cursor.isNull(accountNumberIndex) ? null : cursor.getString(accountNumberIndex);
                String subject = cursor.getString(subjectIndex);
                String amount = cursor.getString(amountIndex);
                String intervalValue = cursor.isNull(intervalIndex) ? null : cursor.getString(intervalIndex);
                // A stored interval the converter cannot turn into a Frequency, or a NULL the
                // converter maps to null, aborts the read with IllegalStateException instead of
                // returning an entity.
                Frequency frequency = DatabaseConverters.INSTANCE.toFrequency(intervalValue);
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
            // The cursor is closed and the pooled query released even when mapping throws.
            cursor.close();
            this.statement.release();
        }
    }
}
