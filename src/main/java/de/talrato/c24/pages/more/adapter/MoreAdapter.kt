/*
 * Builds the more tab's list adapter by registering five item delegates that all share one
 * listener, so every row type the list renders reports its clicks to that single callback object.
 */
package de.talrato.c24.pages.more.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.pages.more.delegates.CardsQuickActionsDelegate
import de.talrato.c24.pages.more.delegates.MoneyTransferQuickActionsDelegate
import de.talrato.c24.pages.more.delegates.ProductsQuickActionsDelegate
import de.talrato.c24.pages.more.delegates.QuickActionsMoreTabDelegate

/**
 * The listener is not kept as a field; it is only handed to each delegate factory in the init
 * block.
 */
class MoreAdapter(listener: MoreTabDelegateAdapter) : BaseDelegateAdapter() {

    init {
        delegatesManager.apply {
            addDelegate(
                QuickActionsMoreTabDelegate.quickActionsMoreTabDelegate(
                    listener = listener,
                )
            )
            addDelegate(CardsQuickActionsDelegate.cardsQuickActionsDelegate(listener))
            addDelegate(MoneyTransferQuickActionsDelegate.moneyTransferQuickActionsDelegate(listener))
            addDelegate(ProductsQuickActionsDelegate.productsQuickActionsDelegate(listener))
            addDelegate(HeaderDelegates.createDelegate(listener))
        }
    }
}

/** The more tab fragment's name for this adapter. */
typealias MoreTabAdapter = MoreAdapter
