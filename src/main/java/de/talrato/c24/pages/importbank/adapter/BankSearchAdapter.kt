/*
 * Sets up the list adapter for the bank search and import screen. Each kind of row gets its own
 * delegate, added to the delegatesManager inherited from BaseDelegateAdapter: bank quick links,
 * search hits, the empty result text, loading rows, SSO user accounts, titles, skeletons, error
 * tiles and network rows. Delegates that react to taps or retries share the single listeners
 * object. Delegates that draw logos share the imageLoader.
 */
package de.talrato.c24.pages.importbank.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.delegates.banksearch.BankSearchEmptyResultDelegate
import de.talrato.c24.base.adapter.delegates.banksearch.BankSearchItemDelegate
import de.talrato.c24.base.adapter.delegates.importbank.BankQuickLinkDelegate
import de.talrato.c24.base.adapter.delegates.importbank.SsoUserBankAccountDelegate
import de.talrato.c24.base.adapter.delegates.listeners.BankSearchKeyListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.network.CardLoadingDelegate
import de.talrato.c24.base.delegates.network.LoadingDelegate
import de.talrato.c24.base.delegates.network.NetworkDelegate
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.tileTitle.TileTitleDelegates

class BankSearchAdapter(
  imageLoader: ImageLoader,
  listeners: BankSearchListeners
) : BaseDelegateAdapter() {

  init {
    // A local copy of the inherited manager, so each registration below goes through the same
    // reference.
    val delegatesManager = delegatesManager

    // The quick-link, search-item and SSO account delegates get both the image loader and the
    // listeners. The empty-result and loading delegates take neither.
    delegatesManager.addDelegate(BankQuickLinkDelegate(imageLoader, listeners))
    delegatesManager.addDelegate(BankSearchItemDelegate(imageLoader, listeners))
    delegatesManager.addDelegate(BankSearchEmptyResultDelegate())
    delegatesManager.addDelegate(LoadingDelegate())

    delegatesManager.addDelegate(SsoUserBankAccountDelegate(imageLoader, listeners))
    delegatesManager.addDelegate(TileTitleDelegates.createDelegate())

    delegatesManager.addDelegate(TileSkeletonDelegates.createDelegate())
    delegatesManager.addDelegate(CardLoadingDelegate())

    // The error tile and the network row take the listeners, so their retry or tap actions reach
    // the screen.
    delegatesManager.addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listeners))
    delegatesManager.addDelegate(NetworkDelegate(listeners))
  }
}

/** The import bank fragment's name for this adapter. */
typealias ImportBankAdapter = BankSearchAdapter
