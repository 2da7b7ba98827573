/*
 * Exposes one shared NavigationConstants instance; the private constructor blocks creating holder
 * objects.
 */
package de.talrato.c24;

public final class InvestmentActionsHolder {
    public static final NavigationConstants companion = new NavigationConstants(null);

    private InvestmentActionsHolder() {
    }
}
