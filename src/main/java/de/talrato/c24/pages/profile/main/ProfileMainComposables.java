/*
 * Holds a single shared ComposableLambdaImpl that wraps BackButton.INSTANCE under a fixed numeric
 * key.
 */
package de.talrato.c24.pages.profile.main;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ProfileMainComposables {
    public static final ProfileMainComposables INSTANCE = new ProfileMainComposables();

    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(474870036, false, BackButton.INSTANCE);
}
