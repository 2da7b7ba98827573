/*
 * Merges the analysis, analysis-type and item-selection contracts, so one object can serve every
 * adapter callback.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.adapter;

import de.talrato.c24.insights.delegates.AnalysisListener;
import de.talrato.c24.insights.delegates.AnalysisTypeListener;

public interface AnalysisDistributionDetailAdapterCallbacks extends AnalysisListener, AnalysisTypeListener, AnalysisDistributionDetailAdapterListener {
}
