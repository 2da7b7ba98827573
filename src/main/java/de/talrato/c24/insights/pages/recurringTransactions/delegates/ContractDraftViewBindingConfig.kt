/*
 * Setup lambda run on the library's view binding view holder, which supplies binding, item and
 * bind.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateDraftContractBinding

typealias ContractDraftViewBindingConfig =
    AdapterDelegateViewBindingViewHolder<ContractDraftDelegateData, DelegateDraftContractBinding>.() -> Unit
