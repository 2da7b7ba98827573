/*
 * Builds a list adapter delegate that shows a flicker TAN item in the TAN approval list and passes
 * its speed and size buttons to the listener. On each bind it enables or disables the whole item,
 * loads the optical data into the flicker view, restarts the animation at the item's speed and
 * applies its scale. The corner shape and click listeners are set once per created view holder,
 * not on each bind. The buttons only report a FlickerButtonId, so a new speed or scale reaches the
 * view only through a new bound item.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.multibanking.databinding.FlickerTanDelegateBinding
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.TanApprovalAdapter
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.data.FlickerButtonId
import de.talrato.c24.multibanking.utils.setViewWithChildrenEnabled

object FlickerTanDelegate {
    fun create(listener: TanApprovalAdapter.TanApprovalListener) = adapterDelegateViewBinding<FlickerTanData, DiffItem, FlickerTanDelegateBinding>(
        viewBinding = { layoutInflater, parent -> FlickerTanDelegateBinding.inflate(layoutInflater, parent, false) },
        block = {
            bind {
                with(binding) {
                    itemView.setViewWithChildrenEnabled(item.enabled)
                    flickerTanView.apply {
                        setOpticalData(item.opticalData)
                        // The running animation is stopped before start so a rebound holder
                        // restarts with this item's data and speed.
                        stop()
                        start(item.speed)
                        setScaleFactor(item.scaleType)
                    }
                }
            }
            binding.card.setCornerType(CornerType.Bottom)

            binding.slowerButton.setOnClickListener {
                listener.onFlickerViewChanged(FlickerButtonId.SLOWER)
            }
            binding.fasterButton.setOnClickListener {
                listener.onFlickerViewChanged(FlickerButtonId.FASTER)
            }
            binding.smallerButton.setOnClickListener {
                listener.onFlickerViewChanged(FlickerButtonId.SMALLER)
            }
            binding.biggerButton.setOnClickListener {
                listener.onFlickerViewChanged(FlickerButtonId.BIGGER)
            }
        }
    )

    data class FlickerTanData(
        val opticalData: String,
        val speed: Int,
        val scaleType: Float,
        val enabled: Boolean = true,
    ) : DiffItem {
        override fun isItemTheSame(data: Any): Boolean {
            if (data !is FlickerTanData) return false
            return true // any two flicker TAN items count as the same item
        }
    }
}
