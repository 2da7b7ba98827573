/*
 * Exposes one static ConstructorMarkerHolder instance, created once when the class initializes.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading;

public final class AutoIdentLoadingHolder {
    public static final ConstructorMarkerHolder INSTANCE = new ConstructorMarkerHolder(null);

    private AutoIdentLoadingHolder() {
    }
}
