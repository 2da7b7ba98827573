package de.talrato.c24.investmentoffering.pages.relegisummary;

/**
 * Holds the static previews companion; the private constructor prevents instances.
 */
public final class RelegiSummaryPreviews {
    public static final RelegiSummaryPreviewsCompanion previews = new RelegiSummaryPreviewsCompanion(null);

    private RelegiSummaryPreviews() {
    }
}
