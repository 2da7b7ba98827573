/*
 * Writes a VirtualCardAmountInfoData's amount text into its row on each bind and ignores payloads.
 */
package de.talrato.c24.payment.cardsettings.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.VirtualCardAmountInfoBinding

/**
 * Binding scope function for a Virtual Card delegate
 */
internal class BindVirtualCardAmount(
    private val holder: AdapterDelegateViewBindingViewHolder<Any, VirtualCardAmountInfoBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.apply {
            // The cast throws ClassCastException for any other item type, and a null text shows
            // empty.
            virtualCardAmountText.text = (holder.item as VirtualCardAmountInfoData).virtualCardAmountText
        }
    }
}
