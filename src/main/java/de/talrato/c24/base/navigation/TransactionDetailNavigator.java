/*
 * Declares transaction navigation: opening a transaction or a search result synchronously, and a
 * suspending call that opens a transaction's category with the given Resources.
 */
package de.talrato.c24.base.navigation;

import android.content.res.Resources;

import de.talrato.c24.base.data.search.SearchAccountType;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import kotlin.coroutines.Continuation;

public interface TransactionDetailNavigator {

    void openTransaction(TransactionWithCategory transaction);

    void openSearchResult(String id, SearchAccountType type);

    Object openTransactionCategory(
        TransactionWithCategory transaction,
        Resources resources,
        Continuation $completion
    );
}
