/*
 * Passes a list of seen-transaction entities to the coroutine DAO's deleteAdapter inside one
 * database transaction and returns Unit. It is the Callable that
 * TransactionCoroutineDao.fallbackInsertAll hands to CoroutinesRoom.execute, and it reads the
 * database and adapter from that DAO's public fields.
 */
package de.talrato.c24.base.data.transaction;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

@SuppressWarnings("all")
public final class HandleTransactionBatchCallable implements Callable<Unit> {
    public final TransactionCoroutineDao dao;

    public final List items;

    public HandleTransactionBatchCallable(TransactionCoroutineDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() throws Exception {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.deleteAdapter.handleMultiple(items);
            // Reached only when handleMultiple returns normally. If it throws, this line is
            // skipped and endTransaction in the finally block rolls the whole list back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
