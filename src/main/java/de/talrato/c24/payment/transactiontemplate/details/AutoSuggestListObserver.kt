/*
 * Shows the suggestion list: the card is visible only when the list has entries, and the list goes
 * to the fragment's adapter.
 */
package de.talrato.c24.payment.transactiontemplate.details

import android.view.View
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

class AutoSuggestListObserver(
    private val binding: TransactionTemplateBinding,
    private val fragment: TransactionTemplateBaseFragment<*>
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val list = msg as List<AutoSuggestData>
        // GONE rather than INVISIBLE, so an empty list also frees the card's layout space. The
        // empty list is still submitted to the adapter.
        binding.autoSuggestCardView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.autoSuggestAdapter.submitList(list)
    }
}
