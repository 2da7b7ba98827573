/*
 * Inserts one AccountPlanEntity through the DAO's insert adapter inside a transaction and returns
 * the id the adapter reports as a Long; AccountPlanDaoImpl.tryInsertOne runs it. If the insert
 * throws, the transaction is never marked successful, and endTransaction rolls it back.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertAccountPlanCallable implements Callable {
    public final AccountPlanDaoImpl dao;
    public final AccountPlanEntity accountPlan;

    public InsertAccountPlanCallable(AccountPlanDaoImpl dao, AccountPlanEntity accountPlan) {
        this.dao = dao;
        this.accountPlan = accountPlan;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            Long returnValue = this.dao.insertAdapter.insertAndReturnId(this.accountPlan);
            database.setTransactionSuccessful();
            return returnValue;
        } finally {
            database.endTransaction();
        }
    }
}
