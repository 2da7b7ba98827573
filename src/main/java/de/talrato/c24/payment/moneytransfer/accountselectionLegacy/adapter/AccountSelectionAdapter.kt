/*
 * Builds the RecyclerView adapter for the legacy account list by registering two view-binding
 * delegates on the base adapter's delegates manager. Each delegate pairs an item test with a way
 * to inflate its binding and a block that sets up the view holder. The second delegate inflates
 * MoneyTransferAccountSelectionItemBinding from the parent's context and accepts only
 * AccountSelectionData. It hands clicks to the given callbacks and logo loading to the given image
 * loader.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.AccountCardDelegateRegistrar
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.AccountSelectionItemCreator
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.AccountSelectionItemMatcher
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.BindingLambdaWrapper
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.DelegateBindingConfigurer
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.IsAccountSelectionDataPredicate
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.ItemBindingInflateRef
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.ItemBindingInflaterWrapper
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.ParentInflaterProvider
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.TitleBindingInflater
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.TitleBindingInflaterWrapper
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.ViewHolderFactory

/**
 * The image loader and callbacks are only passed on to the account row delegate, and the adapter
 * keeps no reference of its own.
 */
internal class AccountSelectionAdapter(
    imageLoader: ImageLoader,
    listener: LegacyAccountSelectionAdapterCallbacks
) : BaseDelegateAdapter() {

    init {
        // The delegates manager asks its delegates in registration order and uses the first one
        // that accepts an item. The order of these two calls therefore matters if their tests ever
        // overlap.
        delegatesManager.apply {
            // Delegate for items accepted by AccountSelectionItemMatcher, inflated through
            // TitleBindingInflater.
            addDelegate(
                adapterDelegateViewBinding(
                    viewBinding = TitleBindingInflaterWrapper(
                        TitleBindingInflater.instance
                    ),
                    on = AccountSelectionItemMatcher(),
                    layoutInflater = ViewHolderFactory.instance,
                    block = BindingLambdaWrapper(AccountCardDelegateRegistrar.instance)
                )
            )

            // Delegate for account rows. Inflation never attaches to the parent, because the
            // RecyclerView attaches the view itself.
            addDelegate(
                adapterDelegateViewBinding(
                    viewBinding = ItemBindingInflaterWrapper(ItemBindingInflateRef),
                    on = IsAccountSelectionDataPredicate(),
                    layoutInflater = ParentInflaterProvider,
                    block = DelegateBindingConfigurer(
                        bindingBlock = AccountSelectionItemCreator(listener, imageLoader)
                    )
                )
            )
        }
    }
}

/** The legacy account list's adapter under the name and parameter names the bottom sheet uses. */
internal fun MoneyTransferAccountSelectionAdapter(
    imageLoader: ImageLoader,
    clickListener: LegacyAccountSelectionAdapterCallbacks,
): AccountSelectionAdapter = AccountSelectionAdapter(imageLoader, clickListener)
