/*
 * Keeps four composable lambdas as static fields, each built once around a shared block object, so
 * callers reuse identical instances.
 */
package de.talrato.c24.commonUiCompose.base;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BaseComposables {
    public static final BaseComposables Instance = new BaseComposables();
    /**
     * The first argument is the lambda's fixed key; false creates it untracked.
     */
    public static final ComposableLambdaImpl content1 = new ComposableLambdaImpl(2116893787, false, EmptyComposableOne.INSTANCE);
    public static final ComposableLambdaImpl content2 = new ComposableLambdaImpl(-1172156749, false, IndicatorComposable.INSTANCE);
    public static final ComposableLambdaImpl content3 = new ComposableLambdaImpl(588361855, false, EmptyComposableTwo.INSTANCE);
    public static final ComposableLambdaImpl content4 = new ComposableLambdaImpl(-1547135803, false, IndicatorComposableAlt.INSTANCE);
}
