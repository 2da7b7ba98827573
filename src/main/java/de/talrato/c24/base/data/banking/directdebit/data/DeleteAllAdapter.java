/*
 * Holds the shared SQL statement that removes every row of direct_debit_transactions;
 * DeleteAllCallable acquires it, runs it in a transaction and hands it back.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAdapter extends SharedSQLiteStatement {
    public DeleteAllAdapter(DirectDebitDaoImpl directDebitDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM direct_debit_transactions";
    }
}
