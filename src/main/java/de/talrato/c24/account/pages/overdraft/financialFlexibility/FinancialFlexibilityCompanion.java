/*
 * Holds one shared FinancialFlexibilityHelper in a static field, and the class itself cannot be
 * instantiated.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility;

public final class FinancialFlexibilityCompanion {

    public static final FinancialFlexibilityHelper Companion = new FinancialFlexibilityHelper(null);

    private FinancialFlexibilityCompanion() {
    }
}
