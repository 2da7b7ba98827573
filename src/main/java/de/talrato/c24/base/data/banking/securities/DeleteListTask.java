/*
 * Backs SecurityDaoImpl.fallbackInsertAll by sending every entity in the list through the DAO's
 * shared update adapter. A throw on any row also undoes the earlier rows, because the success mark
 * is set only after handleMultiple returns.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** Updates the given securities in one transaction. */
public final class DeleteListTask implements Callable<Object> {
    public final SecurityDaoImpl dao;
    public final List items;

    public DeleteListTask(SecurityDaoImpl securityDaoImpl, List list) {
        this.dao = securityDaoImpl;
        this.items = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // handleMultiple returns the number of updated rows, which is dropped here; callers
            // only get Unit.
            this.dao.updateAdapter.handleMultiple(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
