/*
 * Defines a shared Room statement that deletes all scheduled_transactions rows of one account;
 * deleteByAccount in the DAO binds the account number to its single placeholder at index 1.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByAccountStatement extends SharedSQLiteStatement {
    public DeleteByAccountStatement(final ScheduledTransactionDao2 scheduledTransactionDao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM scheduled_transactions WHERE account_number = ?";
    }
}
