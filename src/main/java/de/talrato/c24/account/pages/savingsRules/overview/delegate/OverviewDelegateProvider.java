/*
 * Exposes one shared instance through a static field; the private constructor blocks any other,
 * and the class declares nothing else.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate;

public final class OverviewDelegateProvider {
    public static final OverviewDelegateProvider instance = new OverviewDelegateProvider();

    private OverviewDelegateProvider() {
    }
}
