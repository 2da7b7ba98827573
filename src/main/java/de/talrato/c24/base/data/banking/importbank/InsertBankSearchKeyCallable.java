/*
 * Inserts one bank search key through the DAO's INSERT OR IGNORE adapter inside a transaction and
 * returns the new row id; tryInsertOne uses it.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertBankSearchKeyCallable implements Callable {
    public final BankSearchKeyDaoImpl dao;

    public final BankSearchKeyEntity key;

    public InsertBankSearchKeyCallable(final BankSearchKeyDaoImpl dao,
            final BankSearchKeyEntity key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        __db.beginTransaction();
        try {
            // The id is -1 when an existing row with the same id caused the insert to be ignored.
            final Long _result = this.dao.insertAdapter.insertAndReturnId(this.key);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
