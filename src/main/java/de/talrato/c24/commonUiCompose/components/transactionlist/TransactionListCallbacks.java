/*
 * Callbacks for a transaction list: a tap on a transaction or on its category, each passing that
 * TransactionWithCategory, and a tap on search.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import kotlin.Metadata;

@Metadata
public interface TransactionListCallbacks {
    void onTransactionClicked(TransactionWithCategory transaction);

    void onTransactionCategoryClicked(TransactionWithCategory transaction);

    void onSearchClicked();
}
