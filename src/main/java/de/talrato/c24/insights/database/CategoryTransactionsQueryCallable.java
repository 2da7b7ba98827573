/*
 * Upserts a list of CategoryTransactionsEntity rows through the DAO's upsertion adapter inside one
 * write transaction and returns Kotlin's Unit; despite the class name, it writes rather than
 * reads.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryTransactionsQueryCallable implements Callable {
    public final CategoryTransactionDao dao;
    public final List entities;

    public CategoryTransactionsQueryCallable(CategoryTransactionDao categoryTransactionDao, List list) {
        this.dao = categoryTransactionDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        RoomDatabase roomDatabase2;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // handleMultiple works through the whole list before success is marked, so a failure
            // on any element rolls back the elements already written.
            this.dao.__upsertionAdapterOfCategoryTransactionsEntity.handleMultiple(this.entities);
            CategoryTransactionsQueryCallable.this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2 = CategoryTransactionsQueryCallable.this.dao.database;
            roomDatabase2.endTransaction();
        }
    }
}
