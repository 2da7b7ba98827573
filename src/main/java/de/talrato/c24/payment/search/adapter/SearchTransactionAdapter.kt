/*
 * Configures the search result list as a delegate adapter. Each row type gets its own delegate:
 * filter header, transactions, network error, loading card, section header, empty state and
 * spacing. The listener is handed to the delegates that need it, so taps, retries and filter
 * changes reach the same SearchAdapterDelegate.
 */
package de.talrato.c24.payment.search.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.network.CardLoadingDelegate
import de.talrato.c24.base.delegates.network.DismissButtonBinder
import de.talrato.c24.base.delegates.network.NetworkBindingInflater
import de.talrato.c24.base.delegates.network.NetworkDelegate
import de.talrato.c24.base.delegates.network.NetworkItemPredicate
import de.talrato.c24.base.delegates.network.NetworkParentViewFactory
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.transactions.BankingSearchEmptyDelegate
import de.talrato.c24.base.delegates.transactions.TransactionAdapterDelegate
import de.talrato.c24.base.delegates.transactions.TransactionDelegates
import de.talrato.c24.base.delegates.transactions.TransactionHeaderDelegate
import de.talrato.c24.payment.search.delegates.TransactionFilterDelegates

/**
 * The listener and image loader are kept as fields and passed to the delegates registered in init.
 */
class SearchTransactionAdapter(
    @JvmField val listener: SearchAdapterDelegate,
    @JvmField val imageLoader: ImageLoader
) : BaseDelegateAdapter() {

    /**
     * Registration order sets the view-type numbers. The manager checks delegates in this order,
     * so an item accepted by two delegates is drawn by the one added first.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        delegatesManager.apply {
            // The filter and network row delegates are typed for List<Any>; the adapter's lists hold DiffItems.
            addDelegate(TransactionFilterDelegates.create(listener) as AdapterDelegate<List<DiffItem>>)
            // The same listener instance also reaches TransactionAdapterDelegate,
            // DismissButtonBinder and NetworkDelegate below.
            addDelegate(TransactionDelegates.createDefaultDelegate(TransactionDelegates.instance))
            // This network row is assembled from separate inflater, predicate, view-factory and
            // binder parts. The predicate decides which items it claims.
            addDelegate(
                adapterDelegateViewBinding<Any, Any, ViewBinding>(
                    NetworkBindingInflater,
                    NetworkItemPredicate(),
                    NetworkParentViewFactory,
                    DismissButtonBinder(listener)
                ) as AdapterDelegate<List<DiffItem>>
            )
            addDelegate(CardLoadingDelegate())
            addDelegate(TransactionHeaderDelegate())
            // The image loader is used only by this delegate.
            addDelegate(TransactionAdapterDelegate(listener, imageLoader))
            addDelegate(BankingSearchEmptyDelegate())
            addDelegate(SpaceDelegates.createDelegate())
            // A second network delegate is added last, so any item already claimed by the earlier
            // network row never reaches it.
            addDelegate(NetworkDelegate(listener))
        }
    }
}
