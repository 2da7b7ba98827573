/*
 * Handles a one-shot event that hides the soft keyboard for the search input.
 */
package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.insights.databinding.TransactionsBinding

class SearchToolbarHider(
    private val binding: TransactionsBinding,
) : (ConsumableValue<Unit?>) -> Unit {
    override fun invoke(event: ConsumableValue<Unit?>) {
        // Marking the event as consumed before acting means a redelivered event with the same
        // value is ignored.
        if (!event.consumed) {
            event.consumed = true
            KeyboardUtils.hideSoftInputDelayed(binding.searchToolbar.searchInput)
        }
    }
}
