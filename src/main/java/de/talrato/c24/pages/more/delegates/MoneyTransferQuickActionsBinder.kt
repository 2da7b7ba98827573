/*
 * Binds a money-transfer quick-actions item to its view binding, showing or hiding five
 * quick-action views according to the item's boolean flags.
 */
package de.talrato.c24.pages.more.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MoneyTransferQuickActionsMoreTabBinding

class MoneyTransferQuickActionsBinder(private val binding: AdapterDelegateViewBindingViewHolder<*, *>) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        // Both casts throw ClassCastException if the holder carries another binding or item type.
        val viewBinding = binding.binding as MoneyTransferQuickActionsMoreTabBinding

        with(binding.item as MoneyTransferQuickActionsData) {
            viewBinding.run {
                // Setting isVisible to false makes the view GONE, so hidden actions take no layout
                // space.
                viewBinding.quickActionPlannedTransaction.isVisible = showPlannedTransaction
                viewBinding.quickActionCash.isVisible = showCash
                viewBinding.quickActionContactBook.isVisible = showContactBook
                viewBinding.quickActionTemplate.isVisible = showTemplate
                viewBinding.quickActionLimits.isVisible = showLimits
            }
        }
    }
}
