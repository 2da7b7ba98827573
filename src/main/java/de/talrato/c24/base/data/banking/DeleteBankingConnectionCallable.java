/*
 * Deletes one bank connection through the dao's delete adapter inside a Room transaction and
 * returns Unit for Kotlin callers. If the delete throws, setTransactionSuccessful is skipped. The
 * transaction then rolls back in endTransaction before the exception propagates.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteBankingConnectionCallable implements Callable {
    public final BankConnectionDao dao;
    public final BankConnectionDetailEntity connection;

    public DeleteBankingConnectionCallable(BankConnectionDao dao, BankConnectionDetailEntity connection) {
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object call() {
        BankConnectionDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.deleteAdapter.handle(this.connection);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
