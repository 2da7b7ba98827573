/*
 * Holds three composable lambdas, one for each onboarding step. Each is created once at class load
 * with a fixed integer key around its own spacer singleton, and the holder itself is exposed as a
 * singleton.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OnboardingScreenComposables {

    /**
     * All three fields are built the same way, with only the key and the body object differing, so
     * a new step follows this same pattern.
     */
    public static final ComposableLambdaImpl firstStepContent = new ComposableLambdaImpl(-1501518492, false, SpacerItemOne.INSTANCE);
    public static final ComposableLambdaImpl secondStepContent = new ComposableLambdaImpl(-394965669, false, SpacerItemTwo.INSTANCE);
    public static final ComposableLambdaImpl thirdStepContent = new ComposableLambdaImpl(-191139699, false, SpacerItemThree.INSTANCE);

    public static final OnboardingScreenComposables INSTANCE = new OnboardingScreenComposables();
}
