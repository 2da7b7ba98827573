/*
 * Shows HeaderItemData rows. The adapter routes items of that type here, and the delegate inflates
 * the header layout into a HeaderViewHolder. Each bind writes the item's title into the header
 * text view.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class HeaderDelegate : AbsListItemAdapterDelegate<HeaderItemData, DiffItem, HeaderViewHolder>() {

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is HeaderItemData

    override fun onCreateViewHolder(parent: ViewGroup): HeaderViewHolder = HeaderViewHolder(
        parent.inflateView(
            R.layout.delegate_planned_transaction_header
        )
    )

    /**
     * Payloads are ignored, so every bind rewrites the full title.
     */
    override fun onBindViewHolder(item: HeaderItemData, holder: HeaderViewHolder, payloads: MutableList<Any>) {
        holder.binding.itemHeaderName.text = item.title
    }
}
