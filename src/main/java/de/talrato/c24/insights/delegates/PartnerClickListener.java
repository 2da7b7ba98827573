/*
 * Callback that receives the clicked AnalysisPartner through onPartnerClicked.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.insights.data.analysis.data.AnalysisPartner;

@kotlin.Metadata
public interface PartnerClickListener {

    void onPartnerClicked(AnalysisPartner analysisPartner);
}
