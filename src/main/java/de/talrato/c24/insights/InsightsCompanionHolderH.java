/*
 * Exposes one shared InsightsNavigationDirections, built with a null argument, as a static
 * constant; the class itself cannot be instantiated.
 */
package de.talrato.c24.insights;

public final class InsightsCompanionHolderH {

    private InsightsCompanionHolderH() {
    }

    public static final InsightsNavigationDirections Companion = new InsightsNavigationDirections(null);
}
