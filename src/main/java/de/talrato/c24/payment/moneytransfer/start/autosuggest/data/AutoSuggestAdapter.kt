/*
 * Builds the adapter for the list of matching recipients, which shows two kinds of rows:
 * suggestion items and headers. At construction, one delegate for each row kind is registered into
 * the inherited delegatesManager. For each DiffItem in the list, the manager picks the delegate
 * whose view-type check accepts that item. That delegate then inflates its view binding and fills
 * it through its config. Only the item delegate receives autoSuggestListener, so header rows have
 * no path back to it.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.payment.databinding.AutoSuggestHeaderBinding
import de.talrato.c24.payment.databinding.AutoSuggestItemDelegateBinding
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.AutoSuggestHeaderData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.AutoSuggestHeaderInflater
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.HeaderBindingInflateRef
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.HeaderDelegateConfig
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.HeaderDelegateSetup
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.HeaderIsForViewType
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.HeaderViewFactory
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.AutoSuggestItemData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.ItemBindingInflateRef
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.ItemDelegateConfig
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.ItemDelegateSetup
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.ItemInflater
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.ItemIsForViewType
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.ItemViewFactory

/**
 * Use this adapter for showing list of matching recipient
 */
class AutoSuggestAdapter(
  autoSuggestListener: AutoSuggestServiceContract,
) : BaseDelegateAdapter() {

  init {
    with(
      delegatesManager,
    ) {
      // Item delegate. The unchecked cast lets the inflater object be passed where the DSL expects
      // a (LayoutInflater, ViewGroup) -> binding function. autoSuggestListener reaches the rows
      // through ItemDelegateSetup.
      addDelegate(
        adapterDelegateViewBinding<AutoSuggestItemData, DiffItem, AutoSuggestItemDelegateBinding>(
          @Suppress("UNCHECKED_CAST")
          (ItemInflater(ItemBindingInflateRef) as (LayoutInflater, ViewGroup) -> AutoSuggestItemDelegateBinding),
          ItemIsForViewType(),
          ItemViewFactory,
          ItemDelegateConfig(ItemDelegateSetup(autoSuggestListener)),
        ),
      )

      // Header delegate, built the same way as the item delegate. HeaderDelegateSetup is passed as
      // an object without the listener, so changes to header binding cannot reach
      // autoSuggestListener.
      addDelegate(
        adapterDelegateViewBinding<AutoSuggestHeaderData, DiffItem, AutoSuggestHeaderBinding>(
          @Suppress("UNCHECKED_CAST")
          (AutoSuggestHeaderInflater(HeaderBindingInflateRef) as (LayoutInflater, ViewGroup) -> AutoSuggestHeaderBinding),
          HeaderIsForViewType(),
          HeaderViewFactory,
          HeaderDelegateConfig(HeaderDelegateSetup),
        ),
      )
    }
  }
}
