/*
 * Cannot be instantiated; it only exposes one Companion object, created when the class loads.
 */
package de.talrato.c24.signup.pages.shortenedsignup.progress;

public final class ShortenedProgressHolder {
    private ShortenedProgressHolder() {

    }

    public static final ShortenedAccountProgressArgsHelper Companion = new ShortenedAccountProgressArgsHelper(null);
}
