/*
 * Writes a list of total-points entities through CashbackDaoImpl's updateAdapter.handleMultiple in
 * one transaction.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateTotalPointsListCallable implements Callable<Unit> {
    public final CashbackDaoImpl dao;
    public final List entities;

    public UpdateTotalPointsListCallable(CashbackDaoImpl cashbackDaoImpl, List list) {
        this.dao = cashbackDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        CashbackDaoImpl cashbackDaoImpl = this.dao;
        cashbackDaoImpl.__db.beginTransaction();
        try {
            // If any entity throws, endTransaction rolls back the whole list.
            cashbackDaoImpl.updateAdapter.handleMultiple(this.entities);
            cashbackDaoImpl.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            cashbackDaoImpl.__db.endTransaction();
        }
    }
}
