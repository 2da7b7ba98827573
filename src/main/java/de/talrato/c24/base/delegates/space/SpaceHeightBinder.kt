/*
 * On each bind, sets the space view's layout height to the bound item's space value converted by
 * DensityUtils.dpToPixels; payloads are ignored.
 */
package de.talrato.c24.base.delegates.space

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateSpaceBinding
import de.talrato.c24.commonui.util.DensityUtils

internal class SpaceHeightBinder(
    private val binder: AdapterDelegateViewBindingViewHolder<SpaceDelegateData, DelegateSpaceBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binder.binding) {
            // The default space of 30 gives dpToPixels(context, 30).
            space.layoutParams.height =
                DensityUtils.dpToPixels(root.context, binder.item.space)
        }
    }
}
