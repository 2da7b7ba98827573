/*
 * Inserts a list of entities through the insertAdapter of PocketDetailTransactionDao within a
 * single transaction and returns the generated row ids in input order. The field named database
 * holds the DAO itself, and the DAO's own database field supplies the connection.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTransactionsWithIdsCallable implements Callable<List<Long>> {
    public final PocketDetailTransactionDao database;

    public final List entities;

    public InsertTransactionsWithIdsCallable(PocketDetailTransactionDao pocketDetailTransactionDao,
            List transactionEntity) {
        this.database = pocketDetailTransactionDao;
        this.entities = transactionEntity;
    }

    @Override
    public final List<Long> call() {
        final RoomDatabase db = database.database;
        db.beginTransaction();
        try {
            List<Long> result = database.insertAdapter.insertAndReturnIdsList(entities);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
