/*
 * Abstract InsertRetryStore subtype declaring three operations: a suspending monthly-points read,
 * a category-mapping save, and a string-keyed factory for transaction paging sources.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class CashbackDatabase extends InsertRetryStore {
    public abstract Object getMonthlyPoints(Continuation continuation);

    public abstract void saveCategoryMapping(String str, List list);

    public abstract TransactionWithCategoryPagingSource pagedTransactions(String str);
}
