/*
 * Holds one static SsoIntroCompanion built with a null argument; the class itself cannot be
 * instantiated.
 */
package de.talrato.c24.sso.pages.auth.intro;

public final class SsoIntroCompanion2 {
    public static final SsoIntroCompanion companion = new SsoIntroCompanion(null);

    private SsoIntroCompanion2() {

    }
}
