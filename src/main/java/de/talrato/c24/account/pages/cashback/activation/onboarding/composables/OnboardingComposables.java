/*
 * Keeps one composable lambda, onboardingContent, created once at class load around the
 * EmptyCardContent singleton, along with a singleton instance of the holder.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OnboardingComposables {

    public static final ComposableLambdaImpl onboardingContent = new ComposableLambdaImpl(-1800895955, false, EmptyCardContent.INSTANCE);

    public static final OnboardingComposables INSTANCE = new OnboardingComposables();
}
