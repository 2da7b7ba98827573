/*
 * Shows AddItemData rows in a delegate-based RecyclerView list. The adapter picks this delegate
 * when an item is AddItemData. It then inflates the add-item layout and hands the shared
 * ActionCallback to each new AddItemViewHolder, which reports taps.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.base.adapter.DiffItem

class AddItemDelegate(
    private val listener: ActionCallback
) : AbsListItemAdapterDelegate<AddItemData, DiffItem, AddItemViewHolder>() {

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is AddItemData

    /**
     * Every holder this delegate creates gets the same listener instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        AddItemViewHolder(parent.inflateView(R.layout.planned_transaction_add_item), listener)

    override fun onBindViewHolder(
        item: AddItemData,
        holder: AddItemViewHolder,
        payloads: MutableList<Any>
    ) {
    }
}
