package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.q0;

/**
 * Runs the DAO's delete-all statement in its own transaction.
 */
public final class DeleteAllCallable implements Callable {
    public final ScheduledTransactionDaoImpl dao;

    public DeleteAllCallable(ScheduledTransactionDaoImpl scheduledTransactionDaoImpl) {
        this.dao = scheduledTransactionDaoImpl;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        q0 unit;
        // Acquired outside the transaction and released in the outer finally. The statement is
        // returned even when beginTransaction or the delete throws.
        SupportSQLiteStatement statement = this.dao.deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                unit = q0.a;
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            this.dao.deleteAllStatement.release(statement);
        }
        return unit;
    }
}
