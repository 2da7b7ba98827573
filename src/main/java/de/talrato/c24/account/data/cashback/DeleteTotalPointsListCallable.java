/*
 * Writes a list of entities through the database's updateAdapter.handleMultiple inside one
 * transaction on its __db, and returns Unit.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteTotalPointsListCallable implements Callable<Unit> {
    public final CashbackDatabaseImpl database;
    public final List entities;

    public DeleteTotalPointsListCallable(CashbackDatabaseImpl cashbackDatabaseImpl, List list) {
        this.database = cashbackDatabaseImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        this.database.__db.beginTransaction();
        try {
            // An exception from any entity skips setTransactionSuccessful, so endTransaction rolls
            // back the whole list.
            this.database.updateAdapter.handleMultiple(this.entities);
            this.database.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.__db.endTransaction();
        }
    }
}
