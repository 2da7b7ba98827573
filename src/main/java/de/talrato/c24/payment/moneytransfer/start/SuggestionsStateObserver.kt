package de.talrato.c24.payment.moneytransfer.start

import androidx.core.view.isVisible
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * Shows the suggestions that match the typed name. An empty or missing list hides the suggestion
 * card; the adapter still receives the empty list.
 */
class SuggestionsStateObserver(
    private val binding: ReceiverDetailsBinding,
) : (List<DiffItem>?) -> Unit {
    override fun invoke(suggestions: List<DiffItem>?) {
        val items = suggestions.orEmpty()
        (binding.autoSuggestList.adapter as? BaseDelegateAdapter)?.submitList(items)
        binding.autoSuggestCardView.isVisible = items.isNotEmpty()
    }
}
