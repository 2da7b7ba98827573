/*
 * Creates one shared ComposableLambdaImpl per card composable when the class loads, so every
 * reader of a field gets the same wrapper object. Each wrapper is built untracked (false) around a
 * singleton lambda instance, with an integer key as the first argument.
 */
package de.talrato.c24.account.pages.account.detail.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DetailComposableSingletons {
    public static final DetailComposableSingletons INSTANCE = new DetailComposableSingletons();
    public static final ComposableLambdaImpl ContentLambda;
    public static final ComposableLambdaImpl DialogLambda;
    public static final ComposableLambdaImpl FooterLambda;
    public static final ComposableLambdaImpl ListLambda;
    public static final ComposableLambdaImpl SheetLambda;
    public static final ComposableLambdaImpl TopBarLambda;

    static {
        // Field names do not match the wrapped lambdas (TopBarLambda wraps CardEmptyLambda,
        // ListLambda wraps CardPlaceholderLambda), so go by the third argument when changing one.
        ContentLambda = new ComposableLambdaImpl(377107177, false, CardContentLambda.INSTANCE);
        TopBarLambda = new ComposableLambdaImpl(495933984, false, CardEmptyLambda.INSTANCE);
        ListLambda = new ComposableLambdaImpl(105933152, false, CardPlaceholderLambda.INSTANCE);
        FooterLambda = new ComposableLambdaImpl(-1665622313, false, CardSpacerLambda.INSTANCE);
        DialogLambda = new ComposableLambdaImpl(1328535777, false, CardDividerLambda.INSTANCE);
        SheetLambda = new ComposableLambdaImpl(-443019688, false, CardFooterLambda.INSTANCE);
        new ComposableLambdaImpl(255167014, false, EmptyComposableLambda.INSTANCE);
    }
}
