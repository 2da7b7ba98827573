/*
 * Supplies Room with the reusable SQL that deletes every planned transaction of one account; the
 * DAO binds the account number to the single placeholder.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByAccountNumberStatement extends SharedSQLiteStatement {
    public DeleteByAccountNumberStatement(PlannedTransactionDaoImpl dao,
                                          RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from planned_transactions WHERE account_number = ?";
    }
}
