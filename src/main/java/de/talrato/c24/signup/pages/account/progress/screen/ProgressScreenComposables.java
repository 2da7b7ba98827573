/*
 * Singleton that holds one composable lambda, created at class load, wrapping the shared
 * ProgressScreenEmptyContent instance.
 */
package de.talrato.c24.signup.pages.account.progress.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ProgressScreenComposables {
    public static final ComposableLambdaImpl content;
    public static final ProgressScreenComposables INSTANCE = new ProgressScreenComposables();

    static {
        // Built once, so every reader gets the same lambda object.
        content = new ComposableLambdaImpl(647598737, false, ProgressScreenEmptyContent.INSTANCE);
    }
}
