/*
 * Updates every CashVoucherEntity in the list through CashVoucherDao's update adapter in one
 * transaction and returns Unit. An exception from any entity ends the transaction without commit,
 * so none of the list is kept, and the exception is rethrown.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteVouchersCallable implements Callable {
    public final CashVoucherDao dao;
    public final List entities;

    public DeleteVouchersCallable(CashVoucherDao cashVoucherDao, List list) {
        this.dao = cashVoucherDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.updateAdapter.handleMultiple(this.entities);
            database.setTransactionSuccessful();
            database.endTransaction();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }
}
