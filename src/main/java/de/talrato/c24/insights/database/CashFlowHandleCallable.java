/*
 * Passes one CategoryTransactionsEntity to the DAO's upsertion adapter inside a single write
 * transaction and returns Kotlin's Unit.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashFlowHandleCallable implements Callable {
    public final CategoryTransactionDao dao;
    public final CategoryTransactionsEntity entity;

    public CashFlowHandleCallable(CategoryTransactionDao categoryTransactionDao, CategoryTransactionsEntity categoryTransactionsEntity) {
        this.dao = categoryTransactionDao;
        this.entity = categoryTransactionsEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        RoomDatabase roomDatabase2;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.__upsertionAdapterOfCategoryTransactionsEntity.handle(this.entity);
            // Success is marked only after the adapter returns. If the adapter throws, this line
            // is skipped and endTransaction in the finally rolls the change back instead of
            // committing it.
            CashFlowHandleCallable.this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2 = CashFlowHandleCallable.this.dao.database;
            roomDatabase2.endTransaction();
        }
    }
}
