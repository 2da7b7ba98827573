/*
 * Holds one shared static Companion instance; the private constructor blocks instantiation.
 */
package de.talrato.c24.pages.onboarding;

public final class OnBoardingHolder {
    public static final OnBoardingNoInstance Companion = new OnBoardingNoInstance(null);

    private OnBoardingHolder() {
    }
}
