/*
 * Shows the surplus rule's account picker as a delegate adapter, where each row in the list is
 * drawn by the registered delegate that accepts it. The listener and image loader are handed only
 * to the clickable account selection delegate.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.addAdapterDelegate
import de.talrato.c24.account.pages.savingsRules.overview.delegate.AdapterDelegatesFactory
import de.talrato.c24.account.pages.savingsRules.selection.screen.createAdapterDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.commonUiCompose.delegates.ClickableAccountSelectionDelegateFactory

internal class SurplusAdapter(
  listener: SurplusAdapterItem,
  imageLoader: ImageLoader
) : BaseDelegateAdapter() {

  init {
    // The four delegates go into the manager that BaseDelegateAdapter provides, so rows of any
    // other kind have no delegate to draw them.
    with(delegatesManager) {
      addDelegate(createAdapterDelegate())
      // The space delegate is added through a helper that takes the manager as an argument, not
      // through addDelegate.
      addAdapterDelegate(SpaceDelegates.instance, this)
      addDelegate(ClickableAccountSelectionDelegateFactory.createDelegate(listener, imageLoader))
      addDelegate(AdapterDelegatesFactory.createDelegate())
    }
  }

  /** Takes the list as the view model builds it; every row is a [DiffItem]. */
  fun submitList(items: List<Any>) = submitList(items.filterIsInstance<DiffItem>())
}

/**
 * The name the rule screens use for [SurplusAdapter].
 */
internal typealias SurplusRuleAccountAdapter = SurplusAdapter
