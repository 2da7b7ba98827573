package de.talrato.c24.account.pages.cashback.partners.adapter

import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.CashbackPartnerOverviewDelegate
import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.PartnerSelectionListener
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.transactions.TransactionDelegates
import de.talrato.c24.base.delegates.transactions.TransactionEmptyDelegates

/**
 * The empty-state delegate is registered first, then the category header and the partner row
 * delegates. Each item is drawn by the delegate whose isForViewType accepts it.
 */
class CashbackPartnerOverviewAdapter(
    listener: PartnerSelectionListener,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {

    init {
        with(delegatesManager) {
            addDelegate(TransactionEmptyDelegates.createDelegate())
            addDelegate(TransactionDelegates.createDefaultDelegate())
            addDelegate(CashbackPartnerOverviewDelegate(listener, imageLoader))
        }
    }
}
