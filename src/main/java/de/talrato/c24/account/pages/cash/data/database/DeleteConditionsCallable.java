/*
 * Updates every CashConditionsEntity of the list through the update adapter in one database
 * transaction and returns Unit. The transaction is marked successful only after all entities are
 * handled, so one failure commits none of the list.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteConditionsCallable implements Callable {
    public final CashConditionDaoImpl dao;
    public final List entities;

    public DeleteConditionsCallable(CashConditionDaoImpl cashConditionDaoImpl, List list) {
        this.dao = cashConditionDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // An empty list runs no statement and still commits.
            this.dao.updateAdapter.handleMultiple(this.entities);
            database.setTransactionSuccessful();
            database.endTransaction();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }
}
