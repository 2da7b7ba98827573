/*
 * Creates one ComposableLambdaImpl at class load, wrapping the animated-visibility content, so
 * every caller shares that instance.
 */
package de.talrato.c24.story.pages.story.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StoryComposableSingletons {
    public static final StoryComposableSingletons instance = new StoryComposableSingletons();
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(195696777, false, AnimatedVisibilityContentKt.getAnimatedVisibilityContent());
}
