/*
 * Writes one total-points entity through CashbackDaoImpl's updateAdapter inside a transaction on
 * its __db, and returns Unit.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackTotalTransactionPointsEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateTotalPointsCallable implements Callable<Unit> {
    public final CashbackDaoImpl dao;
    public final CashbackTotalTransactionPointsEntity entity;

    public UpdateTotalPointsCallable(CashbackDaoImpl cashbackDaoImpl, CashbackTotalTransactionPointsEntity cashbackTotalTransactionPointsEntity) {
        this.dao = cashbackDaoImpl;
        this.entity = cashbackTotalTransactionPointsEntity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        CashbackDaoImpl cashbackDaoImpl = this.dao;
        cashbackDaoImpl.__db.beginTransaction();
        try {
            // The adapter's row count is discarded. A throw skips setTransactionSuccessful, and
            // endTransaction rolls the write back.
            cashbackDaoImpl.updateAdapter.handle(this.entity);
            cashbackDaoImpl.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            cashbackDaoImpl.__db.endTransaction();
        }
    }
}
