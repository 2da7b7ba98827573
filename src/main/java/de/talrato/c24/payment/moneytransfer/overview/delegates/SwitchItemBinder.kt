/*
 * Bind callback for switch rows. On each bind it copies the current item's checked state, title,
 * subtitle and corner type into the recycled views, and it picks a gray or a normal colour scheme.
 * Payloads are ignored, so every update redraws the whole row.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.payment.databinding.MoneyTransferOverviewSwitchItemBinding

class SwitchItemBinder(
    private val binder: AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewSwitchItemData, MoneyTransferOverviewSwitchItemBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val binding = binder.binding
        val item = binder.item
        // The checked-change handler set in SwitchItemDelegateBlock is already attached, so a
        // state change made here also reaches it.
        binding.switchItemView.switchCompatItem.isChecked = item.isChecked
        binding.switchItemView.run {
            setTitle(item.content)
            subtitle = item.subContent
            // Both branches set all three colours, because a recycled view would otherwise keep
            // the gray of a previously disabled item.
            if (item.isItemColorDisable) {
                binding.switchItemView.binding.title.setTextColor(
                    ContextCompat.getColor(context, R.color.gray70)
                )

                binding.switchItemView.binding.subTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.gray70)
                )
                binding.switchItemView.binding.startIcon.setTint(
                    ContextCompat.getColorStateList(context, R.color.gray70)
                )
            } else {
                binding.switchItemView.binding.title.setTextColor(
                    ContextCompat.getColor(context, R.color.fontPrimary)
                )

                binding.switchItemView.binding.subTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.fontSecondary)
                )
                binding.switchItemView.binding.startIcon.setTint(
                    ContextCompat.getColorStateList(context, R.color.colorPrimary)
                )
            }
        }

        // Set on every bind for the same recycling reason, so a reused view never keeps an earlier
        // row's corners.
        binding.root.setCornerType(item.cornerType)
    }
}
