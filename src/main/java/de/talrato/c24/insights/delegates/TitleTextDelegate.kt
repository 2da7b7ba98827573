/*
 * Registers a bind step that copies the current item's empty text into the empty-state view on
 * every bind.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.EmptyContractsBinding

val TitleTextDelegate: (AdapterDelegateViewBindingViewHolder<ContractsEmptyData, EmptyContractsBinding>) -> Unit = { lambdaDelegate ->
  lambdaDelegate.bind {
    lambdaDelegate.binding.emptyState.text = lambdaDelegate.item.emptyText
  }
}
