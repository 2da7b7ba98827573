/*
 * Exposes one static Companion object; the private constructor blocks instances of this class.
 */
package de.talrato.c24.account.pages.accountOverview;

public final class AccountOverviewCompanion {
    public static final NonInstantiable Companion = new NonInstantiable(null);

    private AccountOverviewCompanion() {
    }
}
