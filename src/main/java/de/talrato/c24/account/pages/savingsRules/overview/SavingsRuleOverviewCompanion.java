/*
 * Holds one shared NonInstantiable, created with a null argument, in a static field; the private
 * constructor blocks instances of this class.
 */
package de.talrato.c24.account.pages.savingsRules.overview;

public final class SavingsRuleOverviewCompanion {
    public static final NonInstantiable instance = new NonInstantiable(null);

    private SavingsRuleOverviewCompanion() {
    }
}
