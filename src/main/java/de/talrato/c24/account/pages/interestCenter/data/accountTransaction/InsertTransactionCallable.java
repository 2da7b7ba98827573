/*
 * Runs the INSERT OR IGNORE adapter for one entity between beginTransaction and endTransaction,
 * and the id it yields is -1 when a conflict made SQLite skip the row. The id is returned only
 * after endTransaction. A throw from the insert leaves the transaction unmarked, so it rolls back.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Inserts a transaction atomically and returns its row id.
 */
public final class InsertTransactionCallable implements Callable<Long> {
    public final AccountTransactionDaoImpl dao;
    public final InterestCenterAccountTransactionEntity transaction;

    public InsertTransactionCallable(AccountTransactionDaoImpl dao, InterestCenterAccountTransactionEntity transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public final Long call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        Long id;
        try {
            id = dao.insertAdapter.insertAndReturnId(transaction);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

}
