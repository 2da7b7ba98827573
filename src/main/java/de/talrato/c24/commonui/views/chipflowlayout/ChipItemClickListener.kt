/*
 * Forwards a chip click to the ChipFlowView's onClickItem, passing the item at the stored
 * position.
 */
package de.talrato.c24.commonui.views.chipflowlayout

import android.view.View

class ChipItemClickListener(
    private val onClick: ChipFlowView,
    private val data: List<Any>,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        onClick.onClickItem?.invoke(data[position])
    }
}
