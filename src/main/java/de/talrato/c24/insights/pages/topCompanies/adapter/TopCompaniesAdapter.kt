/*
 * Builds the list adapter for the top-companies screen by registering delegates for each kind of
 * row it can show. These include companies, an empty state, network status, transactions with
 * their header, a load-more row, an excluded-transactions button, a tile header, a skeleton,
 * spacing and a small error tile. Each constructor callback and the image loader go to the
 * matching delegate, so clicks, retries and refreshes in those rows reach the caller.
 */
package de.talrato.c24.insights.pages.topCompanies.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.GenericTextButtonDelegateFactory
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.network.NetworkCallback
import de.talrato.c24.base.delegates.network.NetworkDelegate
import de.talrato.c24.base.delegates.network.NetworkDelegates
import de.talrato.c24.base.delegates.network.NetworkRefreshListener
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.base.delegates.tileHeader.TileHeaderDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.transactions.TransactionAdapterDelegate
import de.talrato.c24.base.delegates.transactions.TransactionHeaderDelegate
import de.talrato.c24.base.delegates.transactions.TransactionSelectionListener
import de.talrato.c24.insights.delegates.LoadMoreTransactionsDelegates
import de.talrato.c24.insights.delegates.PartnerClickListener
import de.talrato.c24.insights.delegates.RetryListener
import de.talrato.c24.insights.delegates.TopCompanyDelegates
import de.talrato.c24.insights.delegates.TopCompanyEmptyDelegate
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal class TopCompaniesAdapter(
    networkListener: NetworkRefreshListener,
    topCompanyListener: PartnerClickListener,
    transactionListener: TransactionSelectionListener,
    loadMoreTransactionsListener: RetryListener,
    cardNetworkListener: NetworkCallback,
    onExcludedTransactionsClicked: () -> Unit,
    onErrorTileClicked: TileErrorCallback,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {

    /**
     * Delegates are registered only in this block, once per adapter instance, so a new row type
     * needs its delegate added here.
     */
    init {
        delegatesManager.addDelegate(
            TopCompanyDelegates.createTopCompanyDelegate(topCompanyListener, imageLoader)
        )
        delegatesManager.addDelegate(TopCompanyEmptyDelegate())
        // Two network delegates are registered: this one reports to networkListener, while the one
        // created further down reports to cardNetworkListener.
        delegatesManager.addDelegate(NetworkDelegate(networkListener))
        // This shares the imageLoader instance with the company delegate above.
        delegatesManager.addDelegate(TransactionAdapterDelegate(transactionListener, imageLoader))
        delegatesManager.addDelegate(
            LoadMoreTransactionsDelegates.createLoadMoreTransactionsDelegate(loadMoreTransactionsListener)
        )
        delegatesManager.addDelegate(TransactionHeaderDelegate())
        delegatesManager.addDelegate(NetworkDelegates.createNetworkDelegate(cardNetworkListener))
        // The excluded-transactions button is a generic text-button delegate whose only action is
        // the onExcludedTransactionsClicked lambda.
        delegatesManager.addDelegate(GenericTextButtonDelegateFactory.createGenericTextButtonDelegate(onExcludedTransactionsClicked))
        delegatesManager.addDelegate(TileHeaderDelegates.createDelegate())
        delegatesManager.addDelegate(TileSkeletonDelegates.createDelegate())
        // The space delegate goes through a helper that receives the delegatesManager, rather than
        // through a direct addDelegate call.
        MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, delegatesManager)
        delegatesManager.addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(onErrorTileClicked))
    }

}
