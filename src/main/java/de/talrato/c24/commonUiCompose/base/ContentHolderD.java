/*
 * Holds three static composable lambdas, each created once at class load around a shared block
 * object, so every caller receives the same instances for the process's lifetime.
 */
package de.talrato.c24.commonUiCompose.base;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentHolderD {
    public static final ContentHolderD Instance = new ContentHolderD();
    public static final ComposableLambdaImpl content1 = new ComposableLambdaImpl(1319402216, false, EmptyComposableSlot.INSTANCE);
    public static final ComposableLambdaImpl content2 = new ComposableLambdaImpl(-838184427, false, EmptyComposeLambda.instance);
    public static final ComposableLambdaImpl textOnly = new ComposableLambdaImpl(961872387, false, ColumnItemLambda.INSTANCE);
}
