/*
 * Runs CashVoucherDao's update adapter for one CashVoucherEntity inside a database transaction and
 * returns Unit. Success is marked only after handle returns, so an exception ends the transaction
 * uncommitted and is rethrown.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteVoucherCallable implements Callable {
    public final CashVoucherDao dao;
    public final CashVoucherEntity entity;

    public DeleteVoucherCallable(CashVoucherDao cashVoucherDao, CashVoucherEntity cashVoucherEntity) {
        this.dao = cashVoucherDao;
        this.entity = cashVoucherEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // The affected row count from handle is dropped.
            this.dao.updateAdapter.handle(this.entity);
            database.setTransactionSuccessful();
            database.endTransaction();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }
}
