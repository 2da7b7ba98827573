/*
 * Holds a singleton and one shared, untracked Compose lambda whose body is FilterIconContent,
 * built once when the class loads.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AccountFilterComposables {
    public static final AccountFilterComposables instance = new AccountFilterComposables();
    public static final ComposableLambdaImpl filterLambda = new ComposableLambdaImpl(-394946631, false, FilterIconContent.INSTANCE);
}
