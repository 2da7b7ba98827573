/*
 * Exposes one shared instance through a static field; the private constructor blocks any other,
 * and the class declares nothing else.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate;

public final class OverviewDelegateSupplier {
    public static final OverviewDelegateSupplier instance = new OverviewDelegateSupplier();

    private OverviewDelegateSupplier() {
    }
}
