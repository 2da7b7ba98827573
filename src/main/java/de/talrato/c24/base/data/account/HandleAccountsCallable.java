/*
 * Passes the whole list of account plans to updateAdapter.handleMultiple within one transaction,
 * so either all of the changes are committed or, if the call throws, none are. It returns Unit to
 * its Kotlin callers.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleAccountsCallable implements Callable {
    public final AccountPlanDaoImpl dao;
    public final List accounts;

    public HandleAccountsCallable(AccountPlanDaoImpl dao, List list) {
        this.dao = dao;
        this.accounts = list;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.__db;
        db.beginTransaction();
        try {
            this.dao.updateAdapter.handleMultiple(this.accounts);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
