/*
 * Renders a header row for the flicker TAN hint, whose arrow shows whether the hint is expanded.
 * Each bind enables or disables the row with its children, sets the arrow without animation and
 * installs a click handler. A click animates the arrow to the opposite state and reports that
 * state to the listener.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.multibanking.databinding.TanHintHeaderDelegateBinding
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.TanApprovalAdapter
import de.talrato.c24.multibanking.utils.AnimationUtils
import de.talrato.c24.multibanking.utils.setViewWithChildrenEnabled

object FlickerTanHintHeaderDelegate {

    @Suppress("LongMethod")
    fun create(
        listener: TanApprovalAdapter.TanApprovalListener
    ) =
        adapterDelegateViewBinding<FlickerTanHintHeaderData, DiffItem, TanHintHeaderDelegateBinding>(
            { layoutInflater, parent ->
                TanHintHeaderDelegateBinding.inflate(layoutInflater, parent, false)
            },
            { item, _, _ -> item is FlickerTanHintHeaderData }
        ) {
            bind {
                itemView.setViewWithChildrenEnabled(item.enabled)
                // Without animation, so a reused row shows its new item's state at once.
                setExpanded(item.expanded, false, binding)
                setupListener(item.expanded, binding, listener)
            }
        }

    // Toggles the arrow with animation and reports the new expanded state.
    private fun setupListener(
        expanded: Boolean,
        binding: TanHintHeaderDelegateBinding,
        listener: TanApprovalAdapter.TanApprovalListener
    ) {
        binding.root.setOnClickListener {
            // The handler keeps the expanded value from the last bind, so repeated clicks without
            // a rebind report the same state each time.
            setExpanded(!expanded, true, binding)
            listener.onFlickerTanHintHeaderClicked(!expanded)
        }
    }

    private fun setExpanded(expanded: Boolean, animate: Boolean, binding: TanHintHeaderDelegateBinding) {
        AnimationUtils.expandView(binding.expandArrow, expanded, animate)
    }

    data class FlickerTanHintHeaderData(val expanded: Boolean, val enabled: Boolean = true) : DiffItem {
        /**
         * Any two header data instances count as the same item, whatever their expanded or enabled
         * values.
         */
        override fun isItemTheSame(data: Any): Boolean = data is FlickerTanHintHeaderData && true
    }
}
