/*
 * Maps every row of the ordered planned-transactions query into a list of entities for the Flow
 * built by observeAllTransactions. Room calls call again each time the table changes, so the same
 * query object serves many runs and is released only when the loader is finalized. Columns are
 * read by position, which ties this code to the exact SELECT order written in the DAO.
 */
package de.talrato.c24.base.data.plannedtransaction;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.banking.enums.Frequency;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TransactionListLoader implements Callable<List<PlannedTransactionEntity>> {
    public final PlannedTransactionDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public TransactionListLoader(PlannedTransactionDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final List<PlannedTransactionEntity> call() {
        String iban;
        String bic;
        String accountNumber;
        String intervalValue;
        String endDate;
        String nextExecutionDate;
        String lastExecutionDate;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Pre-sized to the row count; an empty table gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Indexes 0 to 11 follow the SELECT list: id, recipient, iban, bic,
                // account_number, subject, amount, interval, start_date, end_date,
                // next_execution_date, last_executed_on.
                String id = cursor.getString(0);
                String recipient = cursor.getString(1);
                if (cursor.isNull(2)) {
                    iban = null;
                } else {
                    iban = cursor.getString(2);
                }
                if (cursor.isNull(3)) {
                    bic = null;
                } else {
                    bic = cursor.getString(3);
                }
                if (cursor.isNull(4)) {
                    accountNumber = null;
                } else {
                    accountNumber = cursor.getString(4);
                }
                String subject = cursor.getString(5);
                String amount = cursor.getString(6);
                if (cursor.isNull(7)) {
                    intervalValue = null;
                } else {
                    intervalValue = cursor.getString(7);
                }
                // If the converter gives null for any row's interval, the whole load throws
                // IllegalStateException, so one bad row yields no list at all.
                Frequency frequency = DatabaseConverters.INSTANCE.toFrequency(intervalValue);
                if (frequency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.enums.Frequency', but it was NULL.");
                }
                String startDate = cursor.getString(8);
                if (cursor.isNull(9)) {
                    endDate = null;
                } else {
                    endDate = cursor.getString(9);
                }
                if (cursor.isNull(10)) {
                    nextExecutionDate = null;
                } else {
                    nextExecutionDate = cursor.getString(10);
                }
                if (cursor.isNull(11)) {
                    lastExecutionDate = null;
                } else {
                    lastExecutionDate = cursor.getString(11);
                }
                arrayList.add(new PlannedTransactionEntity(id, recipient, iban, bic, accountNumber, subject, amount, frequency, startDate, endDate, nextExecutionDate, lastExecutionDate));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query stays held for the next run.
            cursor.close();
        }
    }
}
