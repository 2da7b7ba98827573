/*
 * Exposes one static EmptyArgsMarker instance, created once at class initialization.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoident;

public final class AutoIdentHolder {
    public static final EmptyArgsMarker INSTANCE = new EmptyArgsMarker(null);

    private AutoIdentHolder() {
    }
}
