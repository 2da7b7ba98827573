/*
 * Inserts a list of seen-transaction entities through the coroutine DAO's insertAdapter in one
 * database transaction and returns their row ids. TransactionCoroutineDao.tryInsertAll creates it
 * for CoroutinesRoom.execute, and it reads the database and adapter back from the DAO it is given.
 */
package de.talrato.c24.base.data.transaction;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

@SuppressWarnings("all")
public final class InsertTransactionBatchCallable implements Callable<List<Long>> {
    public final TransactionCoroutineDao dao;

    public final List items;

    public InsertTransactionBatchCallable(TransactionCoroutineDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public List<Long> call() throws Exception {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // Every insert of the list runs inside the same transaction, so a failure on any item
            // leaves none of them committed.
            List<Long> _resultIds = dao.insertAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
            return _resultIds;
        } finally {
            database.endTransaction();
        }
    }
}
