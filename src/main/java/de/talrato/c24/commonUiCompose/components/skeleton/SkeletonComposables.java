/*
 * Creates two shared Compose lambda wrappers at class load, one around each of the first two
 * skeleton card slot contents. They are exposed as static fields so callers reuse the same
 * instances.
 */
package de.talrato.c24.commonUiCompose.components.skeleton;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SkeletonComposables {
    public static final SkeletonComposables INSTANCE = new SkeletonComposables();

    public static final ComposableLambdaImpl skeletonLoadingLambda;

    public static final ComposableLambdaImpl skeletonListLambda;

    static {
        skeletonLoadingLambda = new ComposableLambdaImpl(520762447, false, SkeletonCardSlotOne.INSTANCE);
        skeletonListLambda = new ComposableLambdaImpl(619134218, false, SkeletonCardSlotTwo.INSTANCE);
    }
}
