/*
 * Upserts a list of transactions through the DAO's upsertion adapter inside one database
 * transaction, then returns Unit. setTransactionSuccessful is reached only if handleMultiple
 * returns normally. endTransaction in the finally block then either commits the whole batch or,
 * after an exception, rolls back every row written so far.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class HandleMultipleCallable3 implements Callable {
    public final AnalysisPartnerTransactionDao dao;
    public final List transactions;

    public HandleMultipleCallable3(AnalysisPartnerTransactionDao analysisPartnerTransactionDao, List list) {
        this.dao = analysisPartnerTransactionDao;
        this.transactions = list;
    }

    @Override
    public final Object call() {
        AnalysisPartnerTransactionDao analysisPartnerTransactionDao = this.dao;
        RoomDatabase roomDatabase = analysisPartnerTransactionDao.database;
        roomDatabase.beginTransaction();
        try {
            analysisPartnerTransactionDao.__upsertionAdapterOfTransactionsEntity.handleMultiple(this.transactions);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
