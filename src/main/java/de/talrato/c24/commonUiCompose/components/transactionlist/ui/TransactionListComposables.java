/*
 * Creates Compose lambda wrappers once at class load around search label, search icon, filter icon
 * and list preview contents. Three are kept in static fields so callers share them.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TransactionListComposables {
    public static final TransactionListComposables INSTANCE = new TransactionListComposables();

    public static final ComposableLambdaImpl transactionListItemLambda;

    public static final ComposableLambdaImpl transactionListEmptyLambda;

    public static final ComposableLambdaImpl transactionListHeaderLambda;

    static {
        // The mapping goes by the wrapped object: the item field holds the search label, the empty
        // field the search icon and the header field the filter icon.
        transactionListItemLambda = new ComposableLambdaImpl(-1404037686, false, SearchLabelContent.INSTANCE);
        transactionListEmptyLambda = new ComposableLambdaImpl(-360249717, false, SearchIconContent.INSTANCE);
        transactionListHeaderLambda = new ComposableLambdaImpl(683538252, false, FilterIconContent.INSTANCE);
        new ComposableLambdaImpl(1805052063, false, TransactionListPreview.INSTANCE);
    }
}
