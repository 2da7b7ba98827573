/*
 * Inserts a list of CashConditionsEntity through the INSERT OR IGNORE adapter in one transaction.
 * It returns one row id per entity in list order, with -1 for each skipped entity. An empty list
 * gives an empty id list. Any exception ends the transaction uncommitted and is rethrown.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertConditionsCallable implements Callable {
    public final CashConditionDaoImpl dao;
    public final List entities;

    public InsertConditionsCallable(CashConditionDaoImpl cashConditionDaoImpl, List list) {
        this.dao = cashConditionDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.dao.insertAdapter.insertAndReturnIdsList(this.entities);
            database.setTransactionSuccessful();
            database.endTransaction();
            return insertAndReturnIdsList;
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }
}
