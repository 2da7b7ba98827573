/*
 * Inserts one salary entity in its own transaction and returns the new row id, or -1 when an
 * existing id made OR IGNORE skip the insert.
 */
package de.talrato.c24.base.data.analysis;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class SalaryInsertCallable implements Callable {
    public final SalaryDaoImpl dao;
    public final SalariesEntity entity;

    public SalaryInsertCallable(SalaryDaoImpl dao, SalariesEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        Long insertedId;
        try {
            insertedId = this.dao.__insertionAdapterOfSalariesEntity.insertAndReturnId(this.entity);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, endTransaction in the finally block rolls it back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return insertedId;
    }
}
