/*
 * Runs the update adapter over a list of entities inside one database transaction. Either every
 * row update is kept or, if any of them throws, endTransaction rolls all of them back. The count
 * of updated rows is dropped and Unit is returned, and fallbackInsertAll hands the callable to
 * CoroutinesRoom.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates a list of transactions atomically.
 */
public final class DeleteTransactionListCallable implements Callable<Unit> {
    public final AccountTransactionDaoImpl dao;
    public final List<InterestCenterAccountTransactionEntity> transactions;

    public DeleteTransactionListCallable(AccountTransactionDaoImpl dao, List<InterestCenterAccountTransactionEntity> transactions) {
        this.dao = dao;
        this.transactions = transactions;
    }

    @Override
    public final Unit call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.updateAdapter.handleMultiple(transactions);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

}
