/*
 * Callback contract that tells a listener an item was selected.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.adapter;

public interface AnalysisDistributionDetailAdapterListener {
    void onItemSelected();
}
