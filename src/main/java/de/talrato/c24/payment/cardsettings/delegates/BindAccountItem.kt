/*
 * Copies a NewCardSettingsSwitchItem's checked state, icon, title, subtitle, enabled flag and
 * corner type onto its row on every bind. Payloads are ignored, so each bind rewrites every field.
 */
package de.talrato.c24.payment.cardsettings.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.payment.databinding.CardNewSwitchItemBinding

/**
 * Binding scope function for an account item delegate
 */
internal class BindAccountItem(
    private val holder: AdapterDelegateViewBindingViewHolder<Any, CardNewSwitchItemBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // Items of any other type leave the row untouched.
        when (val item = holder.item) {
            is NewCardSettingsSwitchItem -> {
                holder.binding.apply {
                    rowView.apply {
                        isChecked = item.isChecked
                        startIcon = item.icon
                        title = item.title
                        subtitle = item.subTitle
                        isEnabled = item.isEnabled
                        // resetIsChecked acts as a one-shot flag on the item: the first bind that
                        // sees it true clears it, so later binds of the same item find it false.
                        if (item.resetIsChecked) {
                            item.resetIsChecked = false
                        }
                    }
                    root.setCornerType(item.cornerType)
                }
            }
        }
    }
}
