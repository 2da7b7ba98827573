/*
 * Applies the update adapter to one bank search key inside its own transaction and returns Unit;
 * fallbackInsertOne runs it through CoroutinesRoom.execute.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteBankSearchKeyCallable implements Callable {
    public final BankSearchKeyDaoImpl dao;

    public final BankSearchKeyEntity key;

    public DeleteBankSearchKeyCallable(final BankSearchKeyDaoImpl dao,
            final BankSearchKeyEntity key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        __db.beginTransaction();
        try {
            // Runs the key through the update adapter inside a transaction.
            this.dao.updateAdapter.handle(this.key);
            // Marked successful only after the update returns; an exception skips this step, so
            // endTransaction rolls the change back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
