/*
 * Applies the update adapter to a list of bank search keys in one transaction and returns Unit;
 * fallbackInsertAll runs it through CoroutinesRoom.execute.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteBankSearchKeysCallable implements Callable {
    public final BankSearchKeyDaoImpl dao;

    public final List keys;

    public DeleteBankSearchKeysCallable(final BankSearchKeyDaoImpl dao,
            final List keys) {
        this.dao = dao;
        this.keys = keys;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        __db.beginTransaction();
        try {
            // Runs the keys through the update adapter inside a transaction.
            this.dao.updateAdapter.handleMultiple(this.keys);
            // Reached only if every key was handled, so a failure partway rolls back the rows
            // already updated; an empty list commits with no change.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
