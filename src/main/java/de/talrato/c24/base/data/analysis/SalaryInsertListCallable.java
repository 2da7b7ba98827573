/*
 * Inserts a list of salary entities in one transaction and returns their row ids in list order,
 * with -1 for each one that was skipped.
 */
package de.talrato.c24.base.data.analysis;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class SalaryInsertListCallable implements Callable {
    public final SalaryDaoImpl dao;
    public final List entries;

    public SalaryInsertListCallable(SalaryDaoImpl dao, List entries) {
        this.dao = dao;
        this.entries = entries;
    }

    @Override // java.util.concurrent.Callable
    public final List<Long> call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        List<Long> insertedIds;
        try {
            // All entries share one transaction, so an exception on any of them rolls back the
            // rows already inserted in this call.
            insertedIds = this.dao.__insertionAdapterOfSalariesEntity.insertAndReturnIdsList(this.entries);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return insertedIds;
    }
}
