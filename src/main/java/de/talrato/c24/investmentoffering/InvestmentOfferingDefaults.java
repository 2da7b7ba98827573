/*
 * Holds one shared InvestmentOfferingUtils instance, built once with a null constructor argument.
 */
package de.talrato.c24.investmentoffering;

public final class InvestmentOfferingDefaults {
    private InvestmentOfferingDefaults() {
    }

    public static final InvestmentOfferingUtils defaults = new InvestmentOfferingUtils(null);
}
