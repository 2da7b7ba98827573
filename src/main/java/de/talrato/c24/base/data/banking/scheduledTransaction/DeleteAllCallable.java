/*
 * Runs the DAO's shared delete-all prepared statement inside a transaction and returns Unit, so it
 * can serve where a Callable with a Kotlin Unit result is expected.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final ScheduledTransactionDao2 dao;

    public DeleteAllCallable(ScheduledTransactionDao2 scheduledTransactionDaoImpl) {
        this.dao = scheduledTransactionDaoImpl;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        Unit unit;
        // The statement comes from the DAO's pool and goes back through the outer finally even
        // when the delete throws. A failure before setTransactionSuccessful makes endTransaction
        // roll back.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.acquire();
        try {
            database.beginTransaction();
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
            this.dao.__preparedStmtOfDeleteAll.release(statement);
        }
        return unit;
    }
}
