/*
 * Exposes one static NonInstantiable instance created with a null argument; the holder cannot be
 * instantiated.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview;

public final class OverviewCompanion {
    private OverviewCompanion() {
    }

    public static final NonInstantiable companion = new NonInstantiable(null);
}
