/*
 * Builds the planned-transactions list adapter by registering one delegate per row kind with the
 * inherited delegates manager: headers, titles, subtitles, transaction items, an add item, spacing
 * and an empty-list placeholder. The passed handler reaches only the transaction-item and add-item
 * delegates, so only those rows can call back into it.
 */
package de.talrato.c24.payment.plannedtransactions.data

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.payment.plannedtransactions.delegates.AddItemDelegate
import de.talrato.c24.payment.plannedtransactions.delegates.HeaderDelegate
import de.talrato.c24.payment.plannedtransactions.delegates.IsTransactionItemPredicate
import de.talrato.c24.payment.plannedtransactions.delegates.LayoutInflaterBindingFactory
import de.talrato.c24.payment.plannedtransactions.delegates.ParentBindingFactory
import de.talrato.c24.payment.plannedtransactions.delegates.SubtitleDelegate
import de.talrato.c24.payment.plannedtransactions.delegates.TitleDelegate
import de.talrato.c24.payment.plannedtransactions.delegates.TransactionDelegateInit

class PlannedTransactionAdapter(listener: PlannedTransactionHandler) : BaseDelegateAdapter() {
    init {
        // The manager asks delegates in the order they are added and uses the first one that
        // claims an item, so a new delegate whose check overlaps an earlier one must be placed
        // with that in mind.
        delegatesManager.run {
            addDelegate(HeaderDelegate())
            addDelegate(TitleDelegate())
            addDelegate(SubtitleDelegate())

            // View-binding delegate: binding factory, item predicate, layout inflater provider, holder initializer
            addDelegate(
                adapterDelegateViewBinding(
                    LayoutInflaterBindingFactory,
                    IsTransactionItemPredicate(),
                    ParentBindingFactory,
                    TransactionDelegateInit(listener)
                )
            )

            addDelegate(AddItemDelegate(listener))

            addDelegate(SpaceDelegates.createDelegate())

            addDelegate(ListEmptyDelegates.createDelegate())
        }
    }
}
