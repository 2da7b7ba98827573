/*
 * Immutable row holding a label, a value text, and whether the value is shown blurred.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class DistributionDetailRow {
    public final boolean blurred;
    public final String label;
    public final String value;

    public DistributionDetailRow(@NotNull String label, @NotNull String value, boolean blurred) {
        this.label = label;
        this.value = value;
        this.blurred = blurred;
    }
}
