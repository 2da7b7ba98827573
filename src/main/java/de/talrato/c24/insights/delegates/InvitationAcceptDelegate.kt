/*
 * Wires a pie chart tile holder. A tap on the touch area goes through OnClickDispatcher to
 * onAcceptClick, and a PieChartBinder is registered to fill the tile on each bind.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.OnClickDispatcher
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardPieChartTileBinding

internal class InvitationAcceptDelegate(
    val onAcceptClick: ActionListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(block: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Throws ClassCastException if the holder was built with any other binding type.
        val binding = block.binding as DelegateAnalysisDashboardPieChartTileBinding

        binding.tileTouchArea.setOnClickListener(
            OnClickDispatcher(
                onAcceptClick,
                17
            )
        )
        @Suppress("UNCHECKED_CAST")
        block.bind(PieChartBinder(block as AdapterDelegateViewBindingViewHolder<PieChartDelegateData, DelegateAnalysisDashboardPieChartTileBinding>))
    }
}
