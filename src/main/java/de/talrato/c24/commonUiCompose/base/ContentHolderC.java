/*
 * Exposes a single composable lambda built once at class load, giving all callers the same
 * instance.
 */
package de.talrato.c24.commonUiCompose.base;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentHolderC {
    public static final ContentHolderC Instance = new ContentHolderC();
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-1858826572, false, EmptyComposable.INSTANCE);
}
