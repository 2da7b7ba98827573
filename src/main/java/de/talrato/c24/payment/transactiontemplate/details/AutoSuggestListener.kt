/*
 * When a suggestion is chosen, pushes its recipient and iban into the details view model and turns
 * off saving. A removed suggestion triggers nothing.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestServiceContract
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

class AutoSuggestListener(
    private val fragment: TransactionTemplateBaseFragment<*>
) : AutoSuggestServiceContract {

    override fun onSuggestionSelected(autoSuggestData: AutoSuggestData) {
        val vm = fragment.viewModel as TransactionTemplateDetailsViewModel
        // The recipient is posted to templateSaved and the iban to templateDeleted. Each goes in a
        // new ConsumableValue, so observers that consume values act on each one once.
        vm.templateSaved.value = ConsumableValue(autoSuggestData.recipient)
        vm.templateDeleted.value = ConsumableValue(autoSuggestData.iban)
        vm.setSaveEnabled(false)

    }

    override fun onSuggestionRemoved(autoSuggestData: AutoSuggestData) {
        // do nothing
    }
}
