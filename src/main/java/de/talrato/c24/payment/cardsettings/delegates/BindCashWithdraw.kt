/*
 * Shows a CashWithdrawData's text in its row on each bind and ignores payloads. Holders bound to
 * any other item type are left untouched.
 */
package de.talrato.c24.payment.cardsettings.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.CardSettingsCashWithdrawBinding

/**
 * Binding scope function for a cash withdraw delegate
 */
internal class BindCashWithdraw(
    private val holder: AdapterDelegateViewBindingViewHolder<Any, CardSettingsCashWithdrawBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        when (val item = holder.item) {
            is CashWithdrawData -> {
                // A null text leaves the view empty.
                holder.binding.cashWithdrawText
                    .text = item.cashWithdrawText
            }
        }
    }
}
