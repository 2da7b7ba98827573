/*
 * Data for the top partners tile.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner

data class TopPartnersTileData(
    val analysisPartners: List<AnalysisPartner>,
    val discreetModeEnabled: Boolean,
    val hasFilterApplied: Boolean
) : DiffItem {
    /**
     * Two tiles count as the same item when their partner lists are equal; the discreet mode and
     * filter flags do not affect identity.
     */
    override fun isItemTheSame(item: Any): Boolean {
        return analysisPartners == (item as TopPartnersTileData).analysisPartners
    }
}
