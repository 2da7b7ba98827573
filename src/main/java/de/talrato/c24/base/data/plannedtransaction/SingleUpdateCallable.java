/*
 * Updates one planned transaction, matched by its id, through the DAO's update adapter inside a
 * database transaction; fallbackInsertOne runs it, and it returns Unit for the suspending caller.
 * If the update throws, setTransactionSuccessful is skipped and endTransaction rolls the change
 * back.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SingleUpdateCallable implements Callable<Unit> {
    public final PlannedTransactionDaoImpl dao;

    public final PlannedTransactionEntity transaction;

    public SingleUpdateCallable(PlannedTransactionDaoImpl dao,
                                PlannedTransactionEntity transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public final Unit call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.transaction);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
