/*
 * Updates a list of planned transactions, each matched by its id, through the DAO's update adapter
 * in one database transaction; fallbackInsertAll runs it. It returns Unit so the suspending Kotlin
 * caller gets a value, and any exception rolls back every update in the batch.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MultipleUpdateCallable implements Callable<Unit> {
    public final PlannedTransactionDaoImpl dao;

    public final List transactions;

    public MultipleUpdateCallable(PlannedTransactionDaoImpl dao, List transactions) {
        this.dao = dao;
        this.transactions = transactions;
    }

    @Override
    public final Unit call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.updateAdapter.handleMultiple(this.transactions);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
