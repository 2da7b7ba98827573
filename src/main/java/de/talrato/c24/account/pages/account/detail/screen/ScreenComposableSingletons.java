/*
 * Builds three shared, untracked ComposableLambdaImpl wrappers when the class loads, each around a
 * singleton item lambda, exposed as static fields.
 */
package de.talrato.c24.account.pages.account.detail.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenComposableSingletons {
    public static final ScreenComposableSingletons INSTANCE = new ScreenComposableSingletons();
    public static final ComposableLambdaImpl ContentLambda;
    public static final ComposableLambdaImpl FooterLambda;
    public static final ComposableLambdaImpl TopBarLambda;

    static {
        // The field names differ from the wrapped items, so check the third argument before
        // reassigning one.
        ContentLambda = new ComposableLambdaImpl(-324680470, false, SpacerItem.INSTANCE);
        TopBarLambda = new ComposableLambdaImpl(1917110952, false, TransactionsHeaderItem.INSTANCE);
        FooterLambda = new ComposableLambdaImpl(-499809270, false, SectionItem.INSTANCE);
    }
}
