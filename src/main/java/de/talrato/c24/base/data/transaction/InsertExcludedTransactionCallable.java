/*
 * Inserts one excluded-transaction entity through the DAO's insert adapter within a transaction
 * and returns the new row id; ExcludedTransactionDaoImpl.tryInsertOne schedules it through
 * CoroutinesRoom.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertExcludedTransactionCallable implements Callable<Long> {
    public final ExcludedTransactionDaoImpl dao;

    public final ExcludedTransactionEntity entity;

    public InsertExcludedTransactionCallable(ExcludedTransactionDaoImpl excludedTransactionDaoImpl,
            ExcludedTransactionEntity transactionEntity) {
        this.dao = excludedTransactionDaoImpl;
        this.entity = transactionEntity;
    }

    @Override
    public final Long call() {
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            Long id = dao.insertAdapter.insertAndReturnId(entity);
            // Success is marked only after the insert returns, so an exception leaves nothing
            // written.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }
}
