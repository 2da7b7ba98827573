/*
 * Renders the placeholder row shown when a bank search returns nothing. The delegate claims
 * BankSearchEmptyResultData items, inflates the empty-result layout into a
 * BankSearchEmptyResultViewHolder, and on bind writes the item's message into it.
 */
package de.talrato.c24.base.adapter.delegates.banksearch

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class BankSearchEmptyResultDelegate : AbsListItemAdapterDelegate<BankSearchEmptyResultData, DiffItem, BankSearchEmptyResultViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BankSearchEmptyResultViewHolder =
            BankSearchEmptyResultViewHolder(
                inflateView(parent, R.layout.bank_search_empty_result)
            )

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
            item is BankSearchEmptyResultData

    override fun onBindViewHolder(
        item: BankSearchEmptyResultData,
        holder: BankSearchEmptyResultViewHolder,
        payloads: MutableList<Any>
    ) {
        // The text comes from a string resource id, so each item can carry its own message.
        holder.binding.emptyResultText.setText(item.messageResId)
    }
}
