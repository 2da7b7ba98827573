/*
 * List form of the monthly-points insert: all entities go in under one transaction, and their row
 * ids come back as a list.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertMonthlyPointsListCallable implements Callable<List<Long>> {
    public final CashbackMonthlyPointsDao dao;
    public final List entities;

    public InsertMonthlyPointsListCallable(CashbackMonthlyPointsDao cashbackMonthlyPointsDao, List list) {
        this.dao = cashbackMonthlyPointsDao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public List<Long> call() throws Exception {
        CashbackMonthlyPointsDao cashbackMonthlyPointsDao = this.dao;
        cashbackMonthlyPointsDao.database.beginTransaction();
        try {
            // There is one id per entity, in input order. An empty list yields an empty result,
            // and a failure on any entity rolls back the entities inserted before it.
            List<Long> insertAndReturnIdsList = cashbackMonthlyPointsDao.insertAdapter.insertAndReturnIdsList(this.entities);
            cashbackMonthlyPointsDao.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            cashbackMonthlyPointsDao.database.endTransaction();
        }
    }
}
