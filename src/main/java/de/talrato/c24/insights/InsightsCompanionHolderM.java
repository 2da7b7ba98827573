/*
 * Exposes one shared InsightsDirectionsFactory, built with a null argument, as a static constant;
 * the class cannot be instantiated.
 */
package de.talrato.c24.insights;

public final class InsightsCompanionHolderM {

    private InsightsCompanionHolderM() {
    }

    public static final InsightsDirectionsFactory Companion = new InsightsDirectionsFactory(null);
}
