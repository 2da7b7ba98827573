/*
 * Registers the row delegates for the contract transactions list: transaction rows, date headers,
 * the empty hint, the loading skeleton, the small error tile and the pagination row. One listener
 * is shared by the transaction rows, the error tile and the network row, so taps and retries from
 * any of them reach the same handler.
 */
package de.talrato.c24.insights.pages.contracts.transactions.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.network.NetworkDelegate
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.transactions.TransactionAdapterDelegate
import de.talrato.c24.base.delegates.transactions.TransactionHeaderDelegate

class ContractTransactionsAdapter(
    contractTransactionsListener: TransactionsAdapterListener,
    imageLoader: ImageLoader
) : BaseDelegateAdapter() {
    init {
        delegatesManager.apply {
            addDelegate(TransactionAdapterDelegate(contractTransactionsListener, imageLoader))
            addDelegate(TransactionHeaderDelegate())
            addDelegate(ListEmptyDelegates.createDelegate())
            addDelegate(TileSkeletonDelegates.createDelegate())
            addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(contractTransactionsListener))
            addDelegate(NetworkDelegate(contractTransactionsListener))
        }
    }
}
