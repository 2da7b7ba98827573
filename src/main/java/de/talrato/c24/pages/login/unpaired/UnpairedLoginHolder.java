/*
 * Holder that cannot be instantiated and exposes one UnpairedLoginCompanion, created once when the
 * class loads.
 */
package de.talrato.c24.pages.login.unpaired;

/**
 * Holds the companion instance.
 */
public final class UnpairedLoginHolder {
    public static final UnpairedLoginCompanion Companion = new UnpairedLoginCompanion(null);

    private UnpairedLoginHolder() {
    }
}
