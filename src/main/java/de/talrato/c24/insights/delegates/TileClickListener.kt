/*
 * Routes a tile click to the listener and picks the callback by mode. The holder's item is read
 * when the click happens, not when the listener is built.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TileClickListener(
    private val listener: AnalysisListener,
    private val builder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Mode 0 needs a category item, and any other mode needs a sub-category item; a
            // mismatch makes the cast throw ClassCastException.
            0 -> listener.onCashFlowSelected((builder.item as AnalysisCategoryTileDelegateData).cashFlow)
            else -> listener.onItemChanged(
                (builder.item as AnalysisSubCategoryTileDelegateData).subCategoryId,
                (builder.item as AnalysisSubCategoryTileDelegateData).cashFlow,
            )
        }
    }
}
