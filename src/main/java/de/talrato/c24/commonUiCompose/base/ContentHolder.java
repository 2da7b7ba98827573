/*
 * Holds one static composable lambda that ModalBottomSheet substitutes as its content when that
 * argument is defaulted.
 */
package de.talrato.c24.commonUiCompose.base;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentHolder {
    public static final ContentHolder Instance = new ContentHolder();
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(1653830878, false, EmptyComposableThree.INSTANCE);

    static {
        new ComposableLambdaImpl(-1567285335, false, UpdateScreenPreview.INSTANCE);
    }
}
