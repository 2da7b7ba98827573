/*
 * Runs, as a Callable for a coroutine executor, the shared update/delete statement held in
 * TransactionDaoImpl.accountTransactionUpdateAdapter, with the given int bound as parameter 1, and
 * returns the affected row count. The statement is acquired before the transaction starts and
 * released in the outer finally, so it goes back to the pool even if execution throws.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteTransactionByIdCallable implements Callable<Integer> {
    public final TransactionDaoImpl database;

    public final int transactionId;

    public DeleteTransactionByIdCallable(TransactionDaoImpl transactionDaoImpl,
            int toInt) {
        this.database = transactionDaoImpl;
        this.transactionId = toInt;
    }

    @Override
    public final Integer call() {
        final SharedSQLiteStatement query = database.accountTransactionUpdateAdapter;
        final RoomDatabase db = database.database;
        final SupportSQLiteStatement statement = query.acquire();
        // The int widens to a long for binding, e.g. 42 binds as 42L.
        statement.bindLong(1, transactionId);
        try {
            db.beginTransaction();
            try {
                // Boxed row count from SQLite; it is 0 when no row matched.
                final Integer result = statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        } finally {
            query.release(statement);
        }
    }
}
