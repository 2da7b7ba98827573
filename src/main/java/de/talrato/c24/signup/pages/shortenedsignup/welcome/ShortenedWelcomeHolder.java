/*
 * Cannot be instantiated; only a Companion object, built once with a null argument, is exposed.
 */
package de.talrato.c24.signup.pages.shortenedsignup.welcome;

public final class ShortenedWelcomeHolder {
    private ShortenedWelcomeHolder() {

    }

    public static final WelcomeDirections Companion = new WelcomeDirections(null);
}
