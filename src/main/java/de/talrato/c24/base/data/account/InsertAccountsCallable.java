/*
 * Inserts a list of bank accounts in one transaction and returns the adapter's list of ids. If any
 * element fails, the transaction ends without the success mark, and the earlier inserts from that
 * same call are rolled back.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAccountsCallable implements Callable {
    public final AccountDaoImpl dao;
    public final List accounts;

    public InsertAccountsCallable(AccountDaoImpl dao, List list) {
        this.dao = dao;
        this.accounts = list;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        List<Long> ids;
        try {
            ids = this.dao.accountInsertAdapter.insertAndReturnIdsList(this.accounts);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }
}
