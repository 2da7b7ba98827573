package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.MoneyTransferOverviewSwitchItemBinding

/**
 * Reports a switch row's toggle with the row's switch item; whether the user pressed it is passed
 * along, so programmatic updates can be told apart.
 */
class SwitchCheckedChangeHandler(
    private val holder: AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewSwitchItemData, MoneyTransferOverviewSwitchItemBinding>,
    private val itemDelegate: OverviewFilterDelegate,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        itemDelegate.onFilterChanged(isChecked, buttonView.isPressed, holder.item.switchItem)
    }
}
