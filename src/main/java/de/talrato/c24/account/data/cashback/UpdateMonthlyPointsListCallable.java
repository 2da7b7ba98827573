/*
 * List form of the monthly-points fallback write: it calls handleMultiple on deleteOrUpdateAdapter
 * for every entity under one transaction.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateMonthlyPointsListCallable implements Callable<Unit> {
    public final CashbackMonthlyPointsDao dao;
    public final List entities;

    public UpdateMonthlyPointsListCallable(CashbackMonthlyPointsDao cashbackMonthlyPointsDao, List list) {
        this.dao = cashbackMonthlyPointsDao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        CashbackMonthlyPointsDao cashbackMonthlyPointsDao = this.dao;
        cashbackMonthlyPointsDao.database.beginTransaction();
        try {
            // Any failing entity skips setTransactionSuccessful, so endTransaction discards the
            // writes of the whole list. The summed row count from handleMultiple is not returned.
            cashbackMonthlyPointsDao.deleteOrUpdateAdapter.handleMultiple(this.entities);
            cashbackMonthlyPointsDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            cashbackMonthlyPointsDao.database.endTransaction();
        }
    }
}
