/*
 * Caches two ComposableLambdaImpl singletons at class load, one wrapping ScreenContentLambda and
 * one wrapping CloseIconLambda, each with its own fixed key and tracking off.
 */
package de.talrato.c24.story.pages.story.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StoryScreenComposables2 {
    public static final StoryScreenComposables2 instance = new StoryScreenComposables2();
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(583475771, false, ScreenContentLambda.instance);
    public static final ComposableLambdaImpl overlayLambda = new ComposableLambdaImpl(1623413782, false, CloseIconLambda.instance);
}
