/*
 * Static holder exposing the investment offering search fragment's arguments companion; the
 * private constructor blocks instantiation.
 */
package de.talrato.c24.investmentoffering.pages.search;

public final class InvestmentOfferingSearchPreviews {
    public static final InvestmentOfferingSearchFragmentArgs.Companion previews = InvestmentOfferingSearchFragmentArgs.Companion;

    private InvestmentOfferingSearchPreviews() {
    }
}
