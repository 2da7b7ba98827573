/*
 * Inserts one monthly-points entity through the DAO's insertAdapter in its own transaction, and
 * returns the new row id.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;

import java.util.concurrent.Callable;

public final class InsertMonthlyPointsCallable implements Callable<Long> {
    public final CashbackMonthlyPointsDao dao;
    public final CashbackMonthlyPointsEntity entity;

    public InsertMonthlyPointsCallable(CashbackMonthlyPointsDao cashbackMonthlyPointsDao, CashbackMonthlyPointsEntity cashbackMonthlyPointsEntity) {
        this.dao = cashbackMonthlyPointsDao;
        this.entity = cashbackMonthlyPointsEntity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() throws Exception {
        CashbackMonthlyPointsDao cashbackMonthlyPointsDao = this.dao;
        cashbackMonthlyPointsDao.database.beginTransaction();
        try {
            // When called from tryInsertOne, this transaction nests inside the one Room opens for
            // inTransaction true. A throw here skips setTransactionSuccessful, so the write is
            // rolled back at both levels.
            Long l = (Long) cashbackMonthlyPointsDao.insertAdapter.insertAndReturnId(this.entity);
            cashbackMonthlyPointsDao.database.setTransactionSuccessful();
            return l;
        } finally {
            cashbackMonthlyPointsDao.database.endTransaction();
        }
    }
}
