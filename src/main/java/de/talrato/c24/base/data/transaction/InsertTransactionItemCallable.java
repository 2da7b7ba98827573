/*
 * Inserts one seen-transaction entity through the coroutine DAO's insertAdapter inside a database
 * transaction and returns its row id. TransactionCoroutineDao.tryInsertOne builds it for
 * CoroutinesRoom.execute, and it reads the database and adapter from that DAO.
 */
package de.talrato.c24.base.data.transaction;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

@SuppressWarnings("all")
public final class InsertTransactionItemCallable implements Callable<Long> {
    public final TransactionCoroutineDao dao;

    public final SeenTransactionEntity transaction;

    public InsertTransactionItemCallable(TransactionCoroutineDao dao, SeenTransactionEntity transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public Long call() throws Exception {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            Long _resultId = dao.insertAdapter.insertAndReturnId(transaction);
            // Skipped when insertAndReturnId throws. In that case endTransaction rolls back, and
            // the caller's coroutine receives the exception instead of an id.
            database.setTransactionSuccessful();
            return _resultId;
        } finally {
            database.endTransaction();
        }
    }
}
