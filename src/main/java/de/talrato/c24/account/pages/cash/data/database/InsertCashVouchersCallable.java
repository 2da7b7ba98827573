/*
 * Inserts a list of entities through the DAO's insert adapter inside one transaction and returns
 * their row ids as a list. CashVoucherDao.tryInsertAll runs it through CoroutinesRoom.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCashVouchersCallable implements Callable {
    public final CashVoucherDao dao;
    public final List entities;
    
    public InsertCashVouchersCallable(CashVoucherDao dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }
    
    @Override
    public final Object call() {
        CashVoucherDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        List<Long> ids;
        try {
            ids = dao.insertAdapter.insertAndReturnIdsList(this.entities);
            database.setTransactionSuccessful();
        } finally {
            // All rows commit together. A failure partway through skips setTransactionSuccessful,
            // so endTransaction rolls back every row from this list.
            database.endTransaction();
        }
        return ids;
    }
}
