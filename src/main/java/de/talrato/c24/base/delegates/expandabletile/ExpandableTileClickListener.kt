/*
 * Reports a tile click by passing the id of the item bound at click time to the optional callback;
 * a null callback makes clicks do nothing.
 */
package de.talrato.c24.base.delegates.expandabletile

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding

internal class ExpandableTileClickListener(
    private val onClick: ((String) -> Unit)?,
    private val delegate: AdapterDelegateViewBindingViewHolder<ExpandableTileDelegateData, DelegateExpansionTileBinding>,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        onClick?.invoke(delegate.item.id)
    }
}
