/*
 * Holds a single Compose lambda wrapper around the third skeleton card slot content, created once
 * when the class loads and shared through placeholderLambda.
 */
package de.talrato.c24.commonUiCompose.components.skeleton;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SkeletonPlaceholders {
    public static final SkeletonPlaceholders INSTANCE = new SkeletonPlaceholders();

    public static final ComposableLambdaImpl placeholderLambda;

    static {
        placeholderLambda = new ComposableLambdaImpl(-152973478, false, SkeletonCardSlotThree.INSTANCE);
    }
}
