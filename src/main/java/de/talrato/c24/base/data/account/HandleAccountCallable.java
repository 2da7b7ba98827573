/*
 * Runs the DAO's updateAdapter.handle on one account plan inside a transaction and returns Unit.
 * Marking the transaction successful before endTransaction commits the work; if handle throws,
 * endTransaction runs without that mark and the work is rolled back.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleAccountCallable implements Callable {
    public final AccountPlanDaoImpl dao;
    public final AccountPlanEntity account;

    public HandleAccountCallable(AccountPlanDaoImpl dao, AccountPlanEntity account) {
        this.dao = dao;
        this.account = account;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.__db;
        db.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.account);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
