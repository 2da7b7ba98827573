/*
 * Class that cannot be instantiated; its only entry point is the Companion object, created once at
 * class load.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary;

public final class CreationSummaryScreen {
    
    public static final CreationSummaryScreenCompanion Companion;

    static {
        Companion = new CreationSummaryScreenCompanion(null);
    }

    private CreationSummaryScreen() {
    }
}
