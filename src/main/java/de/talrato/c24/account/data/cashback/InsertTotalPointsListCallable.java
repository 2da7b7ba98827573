/*
 * Inserts a list of total-points entities through CashbackDaoImpl's insertAdapter in one
 * transaction, and returns one row id per entity in input order.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTotalPointsListCallable implements Callable<List<Long>> {
    public final CashbackDaoImpl dao;
    public final List entities;

    public InsertTotalPointsListCallable(CashbackDaoImpl cashbackDaoImpl, List list) {
        this.dao = cashbackDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public List<Long> call() throws Exception {
        CashbackDaoImpl cashbackDaoImpl = this.dao;
        cashbackDaoImpl.__db.beginTransaction();
        try {
            // Any failing entity aborts the transaction, so no entity in the list is kept.
            List<Long> insertAndReturnIdsList = cashbackDaoImpl.insertAdapter.insertAndReturnIdsList(this.entities);
            cashbackDaoImpl.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            cashbackDaoImpl.__db.endTransaction();
        }
    }
}
