/*
 * Exposes one static NavArgsHelper instance, created once at class initialization.
 */
package de.talrato.c24.security.pages.unpairedpinreset.info;

public final class PinResetInfoHolder {
    public static final NavArgsHelper INSTANCE = new NavArgsHelper(null);

    private PinResetInfoHolder() {
    }
}
