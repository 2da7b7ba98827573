/*
 * Inserts a list of entities through the INSERT OR IGNORE adapter in one database transaction and
 * returns one rowid per entity, with -1 for each skipped row. A throw from any insert skips
 * setTransactionSuccessful, so endTransaction rolls back the rows already inserted.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Insert atomic list of transactions.
 */
public final class InsertTransactionListCallable implements Callable<List<Long>> {
    public final AccountTransactionDaoImpl dao;
    public final List<InterestCenterAccountTransactionEntity> transactions;

    public InsertTransactionListCallable(AccountTransactionDaoImpl dao, List<InterestCenterAccountTransactionEntity> transactions) {
        this.dao = dao;
        this.transactions = transactions;
    }

    @Override
    public final List<Long> call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        List<Long> ids;
        try {
            ids = dao.insertAdapter.insertAndReturnIdsList(transactions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

}
