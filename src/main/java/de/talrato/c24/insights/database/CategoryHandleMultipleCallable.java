/*
 * Hands a list of entities to the DAO's handle adapter in one write transaction and returns
 * Kotlin's Unit. Either the whole list is applied or, if the adapter throws, the transaction is
 * rolled back and none of it is.
 */
package de.talrato.c24.insights.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryHandleMultipleCallable implements Callable {
    public final TransactionWithCategoryDaoImpl dao;
    public final List entities;

    public CategoryHandleMultipleCallable(TransactionWithCategoryDaoImpl transactionWithCategoryDaoImpl, List list) {
        this.dao = transactionWithCategoryDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.handleAdapter.handleMultiple(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
