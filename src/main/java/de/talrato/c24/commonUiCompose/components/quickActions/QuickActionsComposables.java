/*
 * Creates Compose lambda wrappers once in the static initializer, each binding its own fixed
 * integer to a content singleton. Two are kept in public static fields, so callers share those
 * instances.
 */
package de.talrato.c24.commonUiCompose.components.quickActions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class QuickActionsComposables {
    public static final QuickActionsComposables INSTANCE = new QuickActionsComposables();

    public static final ComposableLambdaImpl quickActionsItemLambda;

    public static final ComposableLambdaImpl quickActionsGridLambda;

    static {
        // The item field wraps QuickActionsEmptyCard and the grid field wraps
        // QuickActionsEmptyContent.
        quickActionsItemLambda = new ComposableLambdaImpl(-582117776, false, QuickActionsEmptyCard.instance);
        quickActionsGridLambda = new ComposableLambdaImpl(-1945006026, false, QuickActionsEmptyContent.instance);
        new ComposableLambdaImpl(1894968159, false, SendMoneyQuickAction.instance);
        new ComposableLambdaImpl(-362781172, false, QuickActionsPlaceholder.instance);
    }
}
