/*
 * Defines a shared Room statement that sets recipient on every scheduled_transactions row of one
 * account. Argument 1 is the new recipient and argument 2 is the account number.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateRecipientStatement extends SharedSQLiteStatement {
    public UpdateRecipientStatement(final ScheduledTransactionDao2 scheduledTransactionDao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE scheduled_transactions SET recipient = ? WHERE account_number = ?";
    }
}
