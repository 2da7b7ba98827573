/*
 * Holds one shared InvestmentOfferingConstants instance, built once with a null argument.
 */
package de.talrato.c24.investmentoffering;

public final class InvestmentOfferingConstants2 {

    private InvestmentOfferingConstants2() { }

    public static final InvestmentOfferingConstants defaults = new InvestmentOfferingConstants(null);
}
