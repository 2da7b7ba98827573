/*
 * Configures the delegate-based list adapter for the account transaction screen. Its init blocks
 * register delegates with the inherited delegatesManager for transaction rows, error tiles,
 * spacing and skeleton placeholders.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.adapter

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileBigDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.transactions.TransactionAdapterDelegate
import de.talrato.c24.base.delegates.transactions.TransactionDelegates

class AccountTransactionAdapter(
    listener: InterestCenterAccountTransactionAdapter,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {

    /**
     * Init blocks run top to bottom after the superclass constructor, so delegatesManager already
     * exists and delegates are registered in this order.
     */
    init {
        // Only the transaction row delegate receives the image loader; the listener goes to it and
        // to each error tile delegate.
        delegatesManager.addDelegate(TransactionAdapterDelegate(listener, imageLoader))
        delegatesManager.addDelegate(ErrorTileBigDelegates.createErrorTileBigDelegate(listener))
    }

    init {
        // This default transaction delegate is created without the listener or the image loader.
        delegatesManager.addDelegate(TransactionDelegates.createDefaultDelegate())
    }

    init {
        // The space delegate is registered through
        // MobileNumberVerificationHelpers.addAdapterDelegate, which is given delegatesManager,
        // rather than added directly.
        MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, delegatesManager)
    }

    init {
        // The skeleton placeholder delegate takes no listener.
        delegatesManager.addDelegate(TileSkeletonDelegates.createDelegate())
    }

    init {
        delegatesManager.addDelegate(ErrorTileBigDelegates.createErrorTileBigDelegate(listener))
        delegatesManager.addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))
    }
}
