/*
 * Sets up the action view row: on each bind it writes the item's content and content code into two
 * text views and applies its corner type. It registers no click handling.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.SingleTransactionActionBinding

object ActionViewBindingConfig :
    (AdapterDelegateViewBindingViewHolder<TransactionDetailActionViewData, SingleTransactionActionBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<TransactionDetailActionViewData, SingleTransactionActionBinding>,
    ) {
        holder.bind {
            holder.binding.content.text = holder.item.content
            holder.binding.contentIcon.text = holder.item.contentCode

            holder.binding.root.setCornerType(holder.item.cornerType)
        }
    }
}
