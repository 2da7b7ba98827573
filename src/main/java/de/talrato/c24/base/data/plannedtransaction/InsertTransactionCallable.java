/*
 * Inserts one planned transaction through the DAO's insert adapter inside an explicit database
 * transaction and returns the new row id; tryInsertOne hands it to Room's coroutine executor.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertTransactionCallable implements Callable<Long> {
    public final PlannedTransactionDaoImpl dao;

    public final PlannedTransactionEntity transaction;

    public InsertTransactionCallable(PlannedTransactionDaoImpl dao,
                                     PlannedTransactionEntity transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public final Long call() {
        PlannedTransactionDaoImpl dao = this.dao;

        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            Long insertAndReturnId = dao.insertAdapter.insertAndReturnId(this.transaction);
            // Marking success here is what lets endTransaction commit; if the insert throws, this
            // line is skipped and the row is rolled back.
            database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            database.endTransaction();
        }
    }
}
