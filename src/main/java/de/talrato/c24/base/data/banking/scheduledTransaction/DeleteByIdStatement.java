/*
 * Defines a shared Room statement that deletes the scheduled_transactions row whose id equals its
 * one bound argument; the DAO creates it once and keeps it in a field.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(final ScheduledTransactionDao2 scheduledTransactionDao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM scheduled_transactions WHERE `id` = ?";
    }
}
