/*
 * Inserts a list of bank search keys in one transaction through the DAO's insert adapter and
 * returns their row ids; tryInsertAll uses it.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertBankSearchKeysCallable implements Callable {
    public final BankSearchKeyDaoImpl dao;

    public final List keys;

    public InsertBankSearchKeysCallable(final BankSearchKeyDaoImpl dao,
            final List keys) {
        this.dao = dao;
        this.keys = keys;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        __db.beginTransaction();
        try {
            // The list holds one id per key in input order, with -1 for each key that INSERT OR
            // IGNORE skipped.
            final List<Long> _result = this.dao.insertAdapter.insertAndReturnIdsList(this.keys);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
