/*
 * Exposes one ProgressStatusHelper created at class load; the holder itself cannot be
 * instantiated.
 */
package de.talrato.c24.signup.pages.account.progress;

public final class ProgressStatusCompanion {
    public static final ProgressStatusHelper companion = new ProgressStatusHelper(null);

    private ProgressStatusCompanion() {
    }
}
