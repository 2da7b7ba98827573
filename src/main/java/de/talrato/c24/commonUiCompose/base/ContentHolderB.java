/*
 * Keeps one static composable lambda, built once at class initialization around a shared block
 * object.
 */
package de.talrato.c24.commonUiCompose.base;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentHolderB {
    public static final ContentHolderB Instance = new ContentHolderB();
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-116926722, false, ColumnScopeEmptyContent.INSTANCE);
}
