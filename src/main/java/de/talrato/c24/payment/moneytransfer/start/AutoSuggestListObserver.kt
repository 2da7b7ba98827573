/*
 * Shows the suggestion card only for a non-empty list and hands every list to the fragment's
 * adapter.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData

internal class AutoSuggestListObserver(
    private val binding: ReceiverDetailsBinding,
    private val fragment: MoneyTransferStartFragment,
) : (List<AutoSuggestData>) -> Unit {
    override fun invoke(suggestions: List<AutoSuggestData>) {
        with(binding) {
            // An empty list hides the card but is still submitted, so the adapter's old entries
            // are cleared.
            autoSuggestCardView.isVisible = suggestions.isNotEmpty()
            fragment.autoSuggestAdapter.submitList(suggestions)
        }
    }
}
