package de.talrato.c24.account.pages.cashback.partners.adapter

import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.CashbackPartnerOverviewDelegate
import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.PartnerSelectionListener
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.transactions.TransactionDelegates

/**
 * The section header delegate (a category's SectionHeaderData) is registered first, then the partner row delegate. Each item is drawn
 * by the delegate whose isForViewType accepts it.
 */
class CashbackPartnerOverviewAdapter(
    listener: PartnerSelectionListener,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {

    init {
        with(delegatesManager) {
            addDelegate(TransactionDelegates.createDefaultDelegate())
            addDelegate(CashbackPartnerOverviewDelegate(listener, imageLoader))
        }
    }
}
