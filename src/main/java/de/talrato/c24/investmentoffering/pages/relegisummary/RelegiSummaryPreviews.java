/*
 * Static holder exposing the relegi summary fragment's directions companion; the private
 * constructor blocks instantiation.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary;

public final class RelegiSummaryPreviews {
    public static final InvestmentOfferingRelegiSummaryFragmentDirections.Companion previews = InvestmentOfferingRelegiSummaryFragmentDirections.Companion;

    private RelegiSummaryPreviews() {
    }
}
