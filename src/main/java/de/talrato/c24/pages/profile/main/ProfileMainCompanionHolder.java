/*
 * Exposes one static ProfileMainStatics, built with a null argument; no instances allowed.
 */
package de.talrato.c24.pages.profile.main;

public final class ProfileMainCompanionHolder {

    public static final ProfileMainStatics Companion = new ProfileMainStatics(null);

    private ProfileMainCompanionHolder() {
    }
}
