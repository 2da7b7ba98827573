/*
 * Sets up an analysis tile holder. A tap anywhere on the tile calls the listener's onClose, and
 * each bind is drawn by AnalysisTileBinder.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateAnalysisCategoryHeaderTileBinding

internal class TileClickBinder2(
    private val onTileClick: AnalysisListener
) : (AdapterDelegateViewBindingViewHolder<AnalysisTileData, DelegateAnalysisCategoryHeaderTileBinding>) -> Unit {
    override fun invoke(
        builder: AdapterDelegateViewBindingViewHolder<AnalysisTileData, DelegateAnalysisCategoryHeaderTileBinding>
    ) {
        builder.binding
            .root
            .setOnClickListener {
                onTileClick.onClose()
            }
        // AnalysisTileBinder reads the holder's item only when it is invoked, so each bind draws
        // the item that is current at that time.
        builder.bind(AnalysisTileBinder(builder = builder))
    }
}
