/*
 * Holds a single shared PairedNavigationDirections instance, and the private constructor stops any
 * instances of this holder being made.
 */
package de.talrato.c24.pages.login.paired;

public final class PairedLoginCompanion {
    public static final PairedNavigationDirections Companion = new PairedNavigationDirections(null);

    private PairedLoginCompanion() {
    }
}
