/*
 * Holds a singleton INSTANCE and one static ComposableLambdaImpl that wraps
 * EmptyComposable.instance under a fixed key, with tracking turned off.
 */
package de.talrato.c24.signup.pages.account.taxinformation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TaxInformationComposables {
    public static final TaxInformationComposables INSTANCE = new TaxInformationComposables();
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(166150658, false, EmptyComposable.instance);
}
