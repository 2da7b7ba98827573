/*
 * Writes one monthly-points entity through the DAO's deleteOrUpdateAdapter in its own transaction;
 * this is the step fallbackInsertOne runs.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateMonthlyPointsCallable implements Callable<Unit> {
    public final CashbackMonthlyPointsDao dao;
    public final CashbackMonthlyPointsEntity entity;

    public UpdateMonthlyPointsCallable(CashbackMonthlyPointsDao cashbackMonthlyPointsDao, CashbackMonthlyPointsEntity cashbackMonthlyPointsEntity) {
        this.dao = cashbackMonthlyPointsDao;
        this.entity = cashbackMonthlyPointsEntity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        CashbackMonthlyPointsDao cashbackMonthlyPointsDao = this.dao;
        cashbackMonthlyPointsDao.database.beginTransaction();
        try {
            // handle's affected-row count is dropped and Unit is returned, so the caller cannot
            // tell whether any row matched. A throw skips setTransactionSuccessful, and the
            // finally rolls the write back.
            cashbackMonthlyPointsDao.deleteOrUpdateAdapter.handle(this.entity);
            cashbackMonthlyPointsDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            cashbackMonthlyPointsDao.database.endTransaction();
        }
    }
}
