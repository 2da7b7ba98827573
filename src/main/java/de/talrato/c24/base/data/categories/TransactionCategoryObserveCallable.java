package de.talrato.c24.base.data.categories;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads all categories for the observing flow; Room runs it again after each change of the table.
 */
public final class TransactionCategoryObserveCallable implements Callable<List<TransactionCategoryEntity>> {
    public final TransactionCategoryDaoImpl dao;

    public TransactionCategoryObserveCallable(TransactionCategoryDaoImpl transactionCategoryDaoImpl) {
        this.dao = transactionCategoryDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    @SuppressWarnings("unchecked")
    public final List<TransactionCategoryEntity> call() {
        return this.dao.getAllCategories();
    }
}
