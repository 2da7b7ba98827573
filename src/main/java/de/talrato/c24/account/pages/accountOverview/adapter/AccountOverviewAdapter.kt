/*
 * Builds the account overview list adapter by registering one delegate per kind of list item with
 * the base adapter's delegates manager. Each adapterDelegateViewBinding entry is assembled from
 * four parts: a binding inflater, a predicate that decides whether an item belongs to that
 * delegate, a layout-inflater creator, and a setup block that wires click listeners and registers
 * a binder. A single listener object is handed to most of the delegates, so it has to satisfy
 * every callback type they expect. The base adapter passes each item to the registered delegate
 * whose predicate accepts it.
 */
package de.talrato.c24.account.pages.accountOverview.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.AccountClosureBindingInflater
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.AccountClosureDelegateBinding
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.AccountClosureIsItem
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.AccountClosureViewCreator
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PendingDowngradeBindingInflater
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PendingDowngradeDelegateBinding
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PendingDowngradeIsItem
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PendingDowngradeViewCreator
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PromoInfoBindingInflater
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.giftBannerDelegate
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PromoInfoIsItem
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PromoInfoViewCreator
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionBindingInflater
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionDelegate
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionItemPredicate
import de.talrato.c24.account.pages.accountcardassignment.delegates.ParentViewInflater
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.BindingInflater
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.InterestHeaderDelegateConfigurer
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.InterestHeaderItemPredicate
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.ViewBindingCreator
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.transactions.TransactionDelegates
import de.talrato.c24.commonUiCompose.delegates.AccountSelectionDelegateFactory

/**
 * The listener is typed as AccountOverviewAdapterDelegates, while several delegates below receive
 * it as narrower types such as PrimaryActionListener and SecondaryActionListener.
 */
class AccountOverviewAdapter(
    listener: AccountOverviewAdapterDelegates,
    imageLoader: ImageLoader
) : BaseDelegateAdapter() {

    /**
     * Registration runs once, in the constructor, and the delegates manager assigns view types in
     * the order the delegates are added here.
     */
    init {
        delegatesManager.apply {
            // Transaction rows and action rows come from shared factory delegates, and both of
            // them call back into the listener.
            addDelegate(TransactionDelegates.createDelegate(listener))
            addDelegate(ActionDelegateFactory.createActionDelegate(listener))
            // Card selection items are recognised by CardSelectionItemPredicate and set up by
            // CardSelectionDelegate, which receives the listener.
            addDelegate(
                adapterDelegateViewBinding(
                    CardSelectionBindingInflater,
                    CardSelectionItemPredicate(),
                    ParentViewInflater,
                    CardSelectionDelegate(listener)
                )
            )
            // Promo banner rows match PromoInfoDelegateData, and their setup block is the shared
            // giftBannerDelegate value, so this adapter passes no listener to these rows.
            addDelegate(
                adapterDelegateViewBinding(
                    PromoInfoBindingInflater,
                    PromoInfoIsItem(),
                    PromoInfoViewCreator,
                    giftBannerDelegate
                )
            )
            // Spacer rows need no listener.
            addDelegate(SpaceDelegates.createDelegate())
            // Pending downgrade rows match PendingDowngradeData, and tapping their hint card calls
            // the listener's secondary action.
            addDelegate(
                adapterDelegateViewBinding(
                    PendingDowngradeBindingInflater,
                    PendingDowngradeIsItem(),
                    PendingDowngradeViewCreator,
                    PendingDowngradeDelegateBinding(listener)
                )
            )
            // Account closure rows match AccountClosureData, and tapping the row calls the
            // listener's primary action.
            addDelegate(
                adapterDelegateViewBinding(
                    AccountClosureBindingInflater,
                    AccountClosureIsItem(),
                    AccountClosureViewCreator,
                    AccountClosureDelegateBinding(listener)
                )
            )
            // Empty-list rows need no listener.
            addDelegate(ListEmptyDelegates.createDelegate())
            // Account selection is the only delegate in this adapter that also receives the image
            // loader.
            addDelegate(AccountSelectionDelegateFactory.createDelegate(listener, imageLoader))
            // The interest header delegate reuses the inflater, predicate and view creator from
            // the pocket settings adapter package, with the listener passed to its configurer.
            addDelegate(
                adapterDelegateViewBinding(
                    BindingInflater,
                    InterestHeaderItemPredicate(),
                    ViewBindingCreator,
                    InterestHeaderDelegateConfigurer(listener)
                )
            )
        }
    }
}
