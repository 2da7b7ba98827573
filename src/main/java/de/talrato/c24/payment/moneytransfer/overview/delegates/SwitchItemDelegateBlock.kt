/*
 * Per-holder setup for switch rows, run once when the view holder is created. It attaches a
 * checked-change handler tied to the holder and the filter delegate, then registers
 * SwitchItemBinder to refresh the row on every bind.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.MoneyTransferOverviewSwitchItemBinding

class SwitchItemDelegateBlock(
    private val itemDelegate: OverviewFilterDelegate
) : (AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewSwitchItemData, MoneyTransferOverviewSwitchItemBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewSwitchItemData, MoneyTransferOverviewSwitchItemBinding>
    ) {
        holder.binding.switchItemView.switchCompatItem.setOnCheckedChangeListener(
            SwitchCheckedChangeHandler(holder, itemDelegate)
        )
        holder.bind(SwitchItemBinder(holder))
    }
}
