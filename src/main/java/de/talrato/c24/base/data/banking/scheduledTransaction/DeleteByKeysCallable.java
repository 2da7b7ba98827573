/*
 * Executes the DAO's __preparedStmtOfUpdateRecipient statement with an account number and a key
 * inside a transaction, and returns Unit once it commits.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeysCallable implements Callable {
    public final ScheduledTransactionDao2 dao;
    public final String accountNumber;
    public final String key;

    public DeleteByKeysCallable(ScheduledTransactionDao2 scheduledTransactionDaoImpl, String accountNumber, String key) {
        this.dao = scheduledTransactionDaoImpl;
        this.accountNumber = accountNumber;
        this.key = key;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        Unit unit;
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfUpdateRecipient.acquire();
        // Binding order must match the placeholders in that statement's SQL: accountNumber goes to
        // 1 and key to 2. Swapping the two constructor arguments changes which rows are matched.
        statement.bindString(1, this.accountNumber);
        statement.bindString(2, this.key);
        try {
            database.beginTransaction();
            // executeUpdateDelete runs the statement as an UPDATE or DELETE. On failure the
            // transaction rolls back, and the statement is still released.
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            this.dao.__preparedStmtOfUpdateRecipient.release(statement);
        }
        return unit;
    }
}
