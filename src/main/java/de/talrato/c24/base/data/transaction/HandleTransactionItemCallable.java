/*
 * Passes one seen-transaction entity to the coroutine DAO's deleteAdapter inside its own database
 * transaction and returns Unit. TransactionCoroutineDao.fallbackInsertOne creates it and runs it
 * through CoroutinesRoom.execute, and it takes the database and adapter from that DAO.
 */
package de.talrato.c24.base.data.transaction;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

@SuppressWarnings("all")
public final class HandleTransactionItemCallable implements Callable<Unit> {
    public final TransactionCoroutineDao dao;

    public final SeenTransactionEntity transaction;

    public HandleTransactionItemCallable(TransactionCoroutineDao dao, SeenTransactionEntity transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public Unit call() throws Exception {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.deleteAdapter.handle(transaction);
            // If handle throws, the transaction is not marked successful, so endTransaction rolls
            // it back. The finally block ensures the transaction is closed either way.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
