/*
 * Runs the update adapter's statement for one CashConditionsEntity inside a database transaction
 * and returns Unit to CoroutinesRoom.execute. The transaction is marked successful only after
 * handle returns. An exception ends it without commit and is rethrown.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteConditionCallable implements Callable {
    public final CashConditionDaoImpl dao;
    public final CashConditionsEntity entity;

    public DeleteConditionCallable(CashConditionDaoImpl cashConditionDaoImpl, CashConditionsEntity cashConditionsEntity) {
        this.dao = cashConditionDaoImpl;
        this.entity = cashConditionsEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // handle returns the number of affected rows, which is discarded here.
            this.dao.updateAdapter.handle(this.entity);
            database.setTransactionSuccessful();
            database.endTransaction();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }
}
