/*
 * Sets up a contract tile holder once. It installs a click listener on the tile root and registers
 * AnalysisContractBinder, which redraws the tile on every later bind.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateAnalysisCategoryTileBinding

class ContractClickBinder(private val clickHandler: AnalysisListener) : (Any) -> Unit {
    override fun invoke(holder: Any) {
        // A holder of another type, or one with another binding class, throws ClassCastException
        // here.
        val viewHolder = holder as AdapterDelegateViewBindingViewHolder<*, *>
        val tileBinding: DelegateAnalysisCategoryTileBinding =
            viewHolder.binding as DelegateAnalysisCategoryTileBinding

        tileBinding.root.setOnClickListener(TileClickListener(clickHandler, viewHolder, 0))
        viewHolder.bind(AnalysisContractBinder(viewHolder))
    }
}
