/*
 * Copies the filter state onto the search toolbar, setting both its filter icon and whether it is
 * shown.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.talrato.c24.insights.databinding.TransactionsBinding
import de.talrato.c24.pages.banking.allTransactions.data.FilterComponentState

class FilterIconUpdater(
    private val binding: TransactionsBinding,
    private val fragment: BankingAllTransactionsFragment,
) {
    fun update(data: FilterComponentState) {
        // When filterIcon is null, the toolbar icon is set to null. Resolving a drawable uses
        // requireContext, which throws if the fragment is not attached.
        val icon = data.filterIcon?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }
        binding.searchToolbar.filterIcon = icon
        binding.searchToolbar.isVisible = data.isSearchBarVisible
    }
}
