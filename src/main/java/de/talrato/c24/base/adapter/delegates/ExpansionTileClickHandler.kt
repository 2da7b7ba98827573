package de.talrato.c24.base.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding

/**
 * Handles the click on an expansion tile item.
 *
 * @param onItemClick A callback function that will be invoked when the item is clicked.
 * It will pass the id of the clicked item.
 */
class ExpansionTileClickHandler(
    private val onItemClick: (id: String) -> Unit,
    private val dslBuilder: AdapterDelegateViewBindingViewHolder<ExpansionTileDelegateData, DelegateExpansionTileBinding>
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Reads the item at click time, so a recycled holder reports the id it is currently bound
        // to.
        val item = dslBuilder.item.itemId
        onItemClick(item)
    }
}
