/*
 * Callback that receives an AnalysisType through its single method, onAnalysisTypeSelected.
 */
package de.talrato.c24.insights.delegates;

import de.talrato.c24.base.util.analysis.AnalysisType;

@kotlin.Metadata
public interface AnalysisTypeListener {

    void onAnalysisTypeSelected(AnalysisType analysisType);
}
