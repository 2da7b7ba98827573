/*
 * Exposes the fragment-arguments companion through a static field on a class that cannot be
 * instantiated.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection;

public final class InvestmentLegiSelectionHolder {
    public static final InvestmentLegiSelectionFragmentArgs.Companion Companion = InvestmentLegiSelectionFragmentArgs.Companion;

    private InvestmentLegiSelectionHolder() {
    }
}
