/*
 * Shows the shared-account selection list with two delegates, one for clickable account rows and
 * one for the add row, and both report to the same listener. Rows that are not DiffItem instances
 * are dropped before the base adapter's submitList receives them.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.addAccount.AddAccountDelegateFactory
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonUiCompose.delegates.ClickableAccountSelectionDelegateFactory

class SharedAccountSelectionAdapter(
    listener: SharedAccountSelectionItem,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {

    init {
        delegatesManager.addDelegate(ClickableAccountSelectionDelegateFactory.createDelegate(listener, imageLoader))
        delegatesManager.addDelegate(AddAccountDelegateFactory.createDelegate(listener))
    }

    /** Takes the list as the view model builds it; every row is a [DiffItem]. */
    fun submitList(items: List<Any>) = submitList(items.filterIsInstance<DiffItem>())
}
