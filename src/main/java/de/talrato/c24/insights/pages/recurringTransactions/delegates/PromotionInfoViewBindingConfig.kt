/*
 * Setup lambda run on the library's view binding view holder, typed with promotion data and the
 * draft binding.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateDraftContractBinding

typealias PromotionInfoViewBindingConfig =
    AdapterDelegateViewBindingViewHolder<PromotionInfoTileDelegateData, DelegateDraftContractBinding>.() -> Unit
