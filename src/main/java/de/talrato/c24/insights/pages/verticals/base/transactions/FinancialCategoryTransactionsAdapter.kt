/*
 * Registers, in init, a delegate for each kind of item the state mapper emits, plus transaction,
 * network, skeleton and error delegates, so the adapter can render as soon as it is built. The
 * listener is handed to the delegates that raise retry, error-action and transaction-selection
 * callbacks. The imageLoader goes only to TransactionAdapterDelegate.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.network.NetworkDelegate
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileHeader.TileHeaderDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.tileTitle.TileTitleDelegates
import de.talrato.c24.base.delegates.transactions.TransactionAdapterDelegate
import de.talrato.c24.base.delegates.transactions.TransactionDelegates
import de.talrato.c24.base.delegates.transactions.TransactionHeaderDelegate
import de.talrato.c24.insights.delegates.TopInfoDelegate

class FinancialCategoryTransactionsAdapter(
    listener: FinancialTransactionsAdapter,
    imageLoader: ImageLoader
) : BaseDelegateAdapter() {

    /**
     * Register all needed delegates. This will make the adapter ready to be used.
     */
    init {
        delegatesManager.apply {
            addDelegate(TopInfoDelegate())
            addDelegate(TransactionDelegates.createDefaultDelegate())
            addDelegate(TransactionHeaderDelegate())
            addDelegate(ListEmptyDelegates.createDelegate())
            // TransactionAdapterDelegate, NetworkDelegate and the small error tile delegate report
            // back through the listener, which in practice is the fragment's event handler.
            addDelegate(TransactionAdapterDelegate(listener, imageLoader))
            addDelegate(NetworkDelegate(listener))
            addDelegate(TileSkeletonDelegates.createDelegate())
            addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))
            addDelegate(TileHeaderDelegates.createDelegate())
            addDelegate(TileTitleDelegates.createDelegate())
        }
    }
}
