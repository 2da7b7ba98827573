/*
 * Keeps a singleton and two ComposableLambdaImpl constants, built once at class load. Each wraps a
 * shared content object, so callers reuse the same lambda by reference.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenComposables {

    public static final ScreenComposables instance = new ScreenComposables();
    public static final ComposableLambdaImpl screenLambda1 = new ComposableLambdaImpl(890489888, false, TypeSelectionDescriptionItem.INSTANCE);
    public static final ComposableLambdaImpl screenLambda2 = new ComposableLambdaImpl(2074568777, false, TypeSelectionItem.INSTANCE);
}
