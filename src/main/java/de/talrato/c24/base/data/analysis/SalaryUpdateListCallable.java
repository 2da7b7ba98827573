/*
 * Updates a list of salary entities by id in one transaction and returns Unit. It serves as the
 * fallback write for lists.
 */
package de.talrato.c24.base.data.analysis;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SalaryUpdateListCallable implements Callable {
    public final SalaryDaoImpl dao;
    public final List entries;

    public SalaryUpdateListCallable(SalaryDaoImpl dao, List entries) {
        this.dao = dao;
        this.entries = entries;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // Every entry is updated in the same transaction, so an exception from any entry
            // leaves none of them written.
            this.dao.__updateAdapterOfSalariesEntity.handleMultiple(this.entries);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
