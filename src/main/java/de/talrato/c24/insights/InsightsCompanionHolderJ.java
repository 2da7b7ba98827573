/*
 * Exposes one shared InsightsDirectionsHelper, built with a null argument, as a static constant;
 * the class cannot be instantiated.
 */
package de.talrato.c24.insights;

public final class InsightsCompanionHolderJ {

    private InsightsCompanionHolderJ() {
    }

    public static final InsightsDirectionsHelper Companion = new InsightsDirectionsHelper(null);
}
