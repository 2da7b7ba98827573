/*
 * Creates five Compose lambda wrappers when the class loads, each around a preview or content
 * singleton with its own fixed integer. Three of them are kept in public static fields, so callers
 * reuse those instances.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PlannedTransactionComposables2 {
    public static final PlannedTransactionComposables2 INSTANCE = new PlannedTransactionComposables2();
    public static final ComposableLambdaImpl plannedTransactionRowLambda;
    public static final ComposableLambdaImpl plannedTransactionListLambda;
    public static final ComposableLambdaImpl plannedTransactionHeaderLambda;

    static {
        plannedTransactionRowLambda = new ComposableLambdaImpl(1540108704, false, ScheduledTransactionsButtonContent.instance);
        // The list field wraps MaxkontoPreview.instance and the header field wraps
        // PlannedTransactionPreview.instance, so check the bound object, not the field name,
        // before changing them.
        plannedTransactionListLambda = new ComposableLambdaImpl(1476694509, false, MaxkontoPreview.instance);
        new ComposableLambdaImpl(-603136472, false, PrimaryIconPreview.instance);
        plannedTransactionHeaderLambda = new ComposableLambdaImpl(-1490811618, false, PlannedTransactionPreview.instance);
        new ComposableLambdaImpl(2098800067, false, SecondaryIconPreview.instance);
    }
}
