/*
 * A holder that cannot be instantiated and exposes one shared EmptyHolder instance as companion.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding;

public final class OnboardingFeature {
    private OnboardingFeature() {
    }

    public static final EmptyHolder companion = new EmptyHolder(null);
}
