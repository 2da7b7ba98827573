package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardPieChartTileBinding

/**
 * The delegate of the dashboard's pie chart tile; a tap on the tile goes to [listener].
 */
object InvitationDelegate {
    fun invitation(listener: ActionListener): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<PieChartDelegateData, DiffItem, DelegateAnalysisDashboardPieChartTileBinding>(
            viewBinding = { inflater, parent -> PieChartTileInflater(inflater, parent, false) },
            on = PieChartItemMatcher(),
            block = InvitationAcceptDelegate(listener),
        )
}
