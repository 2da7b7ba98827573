/*
 * Shows TitleItemData rows. Matching items are routed here, and the title card layout is inflated
 * into a TitleViewHolder. Each bind resolves the item's string resource and applies its corner
 * type to the card.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType

class TitleDelegate : AbsListItemAdapterDelegate<TitleItemData, DiffItem, TitleViewHolder>() {

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is TitleItemData

    override fun onCreateViewHolder(parent: ViewGroup): TitleViewHolder = TitleViewHolder(
        parent.inflateView(
            R.layout.delegate_planned_transaction_title
        )
    )

    override fun onBindViewHolder(
        item: TitleItemData,
        holder: TitleViewHolder,
        payloads: MutableList<Any>
    ) {
        with(holder.binding) {
            // titleRes is a string resource id, and it is resolved against the card's context on
            // every bind.
            title.text = rootCard.context.getString(item.titleRes)
            rootCard.setCornerType(item.cornerType)
        }
    }
}
