/*
 * Inserts one CashVoucherEntity through the DAO's insert adapter inside a transaction and returns
 * the new row id. CashVoucherDao.tryInsertOne runs it through CoroutinesRoom.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCashVoucherCallable implements Callable {
    public final CashVoucherDao dao;
    public final CashVoucherEntity entity;
    
    public InsertCashVoucherCallable(CashVoucherDao dao, CashVoucherEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
    
    @Override
    public final Object call() {
        CashVoucherDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        Long id;
        try {
            id = dao.insertAdapter.insertAndReturnId(this.entity);
            database.setTransactionSuccessful();
        } finally {
            // If insertAndReturnId throws, setTransactionSuccessful is never reached, so
            // endTransaction rolls back and the exception propagates.
            database.endTransaction();
        }
        return id;
    }
}
