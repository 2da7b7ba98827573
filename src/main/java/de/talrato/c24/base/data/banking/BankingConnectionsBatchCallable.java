/*
 * Deletes a list of bank connections through the dao's delete adapter inside one Room transaction.
 * If a delete throws, setTransactionSuccessful is skipped and endTransaction rolls the whole batch
 * back, so either every delete in the list takes effect or none does. Returning Unit lets Kotlin
 * callers await the result as a value.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BankingConnectionsBatchCallable implements Callable {
    public final BankConnectionDao dao;
    public final List connections;

    public BankingConnectionsBatchCallable(BankConnectionDao dao, List connections) {
        this.dao = dao;
        this.connections = connections;
    }

    @Override
    public final Object call() {
        BankConnectionDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.deleteAdapter.handleMultiple(this.connections);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
