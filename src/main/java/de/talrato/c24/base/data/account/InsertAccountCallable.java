/*
 * Inserts one bank account through the DAO's insert adapter inside a transaction and returns the
 * id that insertAndReturnId reports. If the insert throws, setTransactionSuccessful is skipped, so
 * endTransaction rolls back and the exception propagates with no id.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertAccountCallable implements Callable {
    public final AccountDaoImpl dao;
    public final BankAccount account;

    public InsertAccountCallable(AccountDaoImpl dao, BankAccount account) {
        this.dao = dao;
        this.account = account;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        Long id;
        try {
            id = this.dao.accountInsertAdapter.insertAndReturnId(this.account);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }
}
