/*
 * Keeps one Compose lambda wrapper around PreviewSheet.INSTANCE, built once at class load and
 * shared through sheetLambda.
 */
package de.talrato.c24.commonUiCompose.components.sheets;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SheetComposables {
    public static final SheetComposables INSTANCE = new SheetComposables();

    public static final ComposableLambdaImpl sheetLambda;

    static {
        sheetLambda = new ComposableLambdaImpl(-1708486779, false, PreviewSheet.INSTANCE);
    }
}
