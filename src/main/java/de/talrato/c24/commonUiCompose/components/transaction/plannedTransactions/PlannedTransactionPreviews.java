/*
 * Builds Compose lambda wrappers at class load around badge, icon and preview content singletons.
 * The exclamation badge wrapper is shared as plannedTransactionPreviewLambda and the icon wrapper
 * as plannedTransactionEditLambda.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PlannedTransactionPreviews {
    public static final PlannedTransactionPreviews INSTANCE = new PlannedTransactionPreviews();

    public static final ComposableLambdaImpl plannedTransactionPreviewLambda;

    public static final ComposableLambdaImpl plannedTransactionEditLambda;

    static {
        plannedTransactionPreviewLambda = new ComposableLambdaImpl(1501520392, false, ExclamationBadgeContent.instance);
        plannedTransactionEditLambda = new ComposableLambdaImpl(1547372957, false, IconContent.instance);
        new ComposableLambdaImpl(839827457, false, PlannedTransactionsPreviewContent.INSTANCE);
    }
}
