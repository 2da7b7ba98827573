/*
 * Exposes one ShortenedSignUpNavigationDirections instance created at class load; the holder
 * itself cannot be instantiated.
 */
package de.talrato.c24.signup.pages.account.progress;

public final class ProgressStepCompanion {
    public static final ShortenedSignUpNavigationDirections companion = new ShortenedSignUpNavigationDirections(null);

    private ProgressStepCompanion() {
    }
}
