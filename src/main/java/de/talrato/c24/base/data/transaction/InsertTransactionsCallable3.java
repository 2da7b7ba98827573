/*
 * Inserts a list of account-detail transactions through TransactionDao2's insertAdapter in one
 * database transaction and returns their row ids. TransactionDao2.tryInsertAll creates it for
 * CoroutinesRoom.execute, and it reads the database and adapter from that DAO.
 */
package de.talrato.c24.base.data.transaction;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

@SuppressWarnings("all")
public final class InsertTransactionsCallable3 implements Callable<List<Long>> {
    public final TransactionDao2 dao;

    public final List items;

    public InsertTransactionsCallable3(TransactionDao2 dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public List<Long> call() throws Exception {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // All items are inserted inside the one transaction opened above, so either the whole
            // list is committed or, on an exception, none of it is.
            List<Long> _result = dao.insertAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}
