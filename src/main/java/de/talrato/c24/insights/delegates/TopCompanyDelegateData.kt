/*
 * Row data for a top company entry. It holds the partner, the discreet-mode and expanded flags,
 * and a mutable corner type. Two items count as the same row when their partners have the same
 * partnerId.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner

data class TopCompanyDelegateData(
    val analysisPartner: AnalysisPartner,
    val discreetModeEnabled: Boolean,
    val isExpanded: Boolean,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any): Boolean {
        // This cast throws ClassCastException when other is not a TopCompanyDelegateData.
        other as TopCompanyDelegateData
        return analysisPartner.partnerId == other.analysisPartner.partnerId
    }
}
