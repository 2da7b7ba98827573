/*
 * Inserts one total-points entity through CashbackDaoImpl's insertAdapter inside a transaction on
 * its __db, and returns the row id.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackTotalTransactionPointsEntity;

import java.util.concurrent.Callable;

public final class InsertTotalPointsCallable implements Callable<Long> {
    public final CashbackDaoImpl dao;
    public final CashbackTotalTransactionPointsEntity entity;

    public InsertTotalPointsCallable(CashbackDaoImpl cashbackDaoImpl, CashbackTotalTransactionPointsEntity cashbackTotalTransactionPointsEntity) {
        this.dao = cashbackDaoImpl;
        this.entity = cashbackTotalTransactionPointsEntity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() throws Exception {
        CashbackDaoImpl cashbackDaoImpl = this.dao;
        cashbackDaoImpl.__db.beginTransaction();
        try {
            // The adapter result is cast to Long. An exception skips setTransactionSuccessful, so
            // endTransaction rolls the insert back and nothing is returned.
            Long l = (Long) cashbackDaoImpl.insertAdapter.insertAndReturnId(this.entity);
            cashbackDaoImpl.__db.setTransactionSuccessful();
            return l;
        } finally {
            cashbackDaoImpl.__db.endTransaction();
        }
    }
}
