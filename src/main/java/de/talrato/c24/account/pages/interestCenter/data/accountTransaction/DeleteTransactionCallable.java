/*
 * Runs the update adapter for one entity inside a database transaction and returns Unit,
 * discarding the count of rows updated. If the update throws, setTransactionSuccessful is skipped
 * and endTransaction rolls it back. AccountTransactionDaoImpl hands it to CoroutinesRoom from
 * fallbackInsertOne.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates a transaction item atomically.
 */
public final class DeleteTransactionCallable implements Callable<Unit> {
    public final AccountTransactionDaoImpl dao;
    public final InterestCenterAccountTransactionEntity transaction;

    public DeleteTransactionCallable(AccountTransactionDaoImpl dao, InterestCenterAccountTransactionEntity transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public final Unit call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.updateAdapter.handle(transaction);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
