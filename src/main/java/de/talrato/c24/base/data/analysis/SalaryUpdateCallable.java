/*
 * Updates one salary entity by id inside its own transaction and returns Unit. It serves as the
 * single-entity fallback write.
 */
package de.talrato.c24.base.data.analysis;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SalaryUpdateCallable implements Callable {
    public final SalaryDaoImpl dao;
    public final SalariesEntity entity;

    public SalaryUpdateCallable(SalaryDaoImpl dao, SalariesEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            this.dao.__updateAdapterOfSalariesEntity.handle(this.entity);
            // The return inside the try still runs endTransaction first, and that call commits
            // because the transaction was just marked successful.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
