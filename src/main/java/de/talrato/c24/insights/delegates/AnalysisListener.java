/*
 * Callback for closing, for selecting a CashFlow, and for reporting a CashFlow changed at a
 * position.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.insights.data.analysis.data.CashFlow;

@kotlin.Metadata
public interface AnalysisListener {

    void onClose();

    void onCashFlowSelected(CashFlow cashFlow);

    void onItemChanged(int position, CashFlow cashFlow);
}
