/*
 * Defines a shared Room statement with no bound arguments that removes every row of
 * scheduled_transactions, compiled once and reused between calls.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(final ScheduledTransactionDao2 scheduledTransactionDao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM scheduled_transactions";
    }
}
