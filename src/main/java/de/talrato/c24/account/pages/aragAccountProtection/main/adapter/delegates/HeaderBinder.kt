/*
 * Supplies the header's bind block, which copies the item's insurance number and start text into
 * their views on every bind and ignores payloads.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.AragAccountProtectionHeaderBinding

internal val HeaderBinder: AdapterDelegateViewBindingViewHolder<AragAccountProtectionHeaderData, AragAccountProtectionHeaderBinding>.() -> ((List<Any>) -> Unit) =
    {
        {
            binding.apply {
                insuranceNumber.text = item.insuranceNumber
                insuranceBegin.text = item.insuranceBegin
            }
        }
    }
