/*
 * Stores each emitted suggestion list on the view model, replacing the list that
 * SuggestionFilterJob filters.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity

class SuggestionListCollector(val viewModel: TransactionTemplateDetailsViewModel) {

    suspend fun collect(value: List<AutoSuggestEntity>) {
        viewModel.suggestions = value
    }
}
