/*
 * Inserts one CashConditionsEntity through the INSERT OR IGNORE adapter inside a transaction and
 * returns the row id as a boxed Long. A row skipped because its id exists yields -1. On failure
 * the transaction ends uncommitted and the exception is rethrown.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertConditionCallable implements Callable {
    public final CashConditionDaoImpl dao;
    public final CashConditionsEntity entity;

    public InsertConditionCallable(CashConditionDaoImpl cashConditionDaoImpl, CashConditionsEntity cashConditionsEntity) {
        this.dao = cashConditionDaoImpl;
        this.entity = cashConditionsEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // The primitive id is boxed because Callable must return an object.
            Long id = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.entity));
            database.setTransactionSuccessful();
            database.endTransaction();
            return id;
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }
}
