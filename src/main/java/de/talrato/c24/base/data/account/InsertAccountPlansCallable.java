/*
 * Inserts a list of account plans in one transaction through the DAO's insert adapter and returns
 * the List<Long> of ids it reports; tryInsertAll runs it. One failing plan leaves the transaction
 * unmarked, so endTransaction discards the whole batch.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAccountPlansCallable implements Callable {
    public final AccountPlanDaoImpl dao;
    public final List accountPlans;

    public InsertAccountPlansCallable(AccountPlanDaoImpl dao, List accountPlans) {
        this.dao = dao;
        this.accountPlans = accountPlans;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            List<Long> returnValue = this.dao.insertAdapter.insertAndReturnIdsList(this.accountPlans);
            database.setTransactionSuccessful();
            return returnValue;
        } finally {
            database.endTransaction();
        }
    }
}
