/*
 * Sets the header tile's action and subtitle views to VISIBLE when the bound item's hidden flag is
 * false and to GONE when it is true, on every bind, ignoring the payload list.
 */
package de.talrato.c24.base.delegates.tileHeader

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateSkeletonTileHeaderBinding

class HeaderBindAction(
    private val delegate: AdapterDelegateViewBindingViewHolder<HeaderTileData, DelegateSkeletonTileHeaderBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payload: List<Any>) {
        fun getVisibility(isTileHidden: Boolean) =
            if (!isTileHidden) View.VISIBLE else View.GONE
        val binding = delegate.binding
        binding.action.visibility = getVisibility(delegate.item.hidden)
        binding.subtitle.visibility = getVisibility(delegate.item.hidden)
    }
}
