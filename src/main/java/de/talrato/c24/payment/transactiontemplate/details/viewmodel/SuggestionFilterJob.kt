/*
 * Filters the view model's stored suggestions against a typed query and publishes the result. It
 * acts only while the auto-suggest feature is Active. An empty query disables saving. Otherwise
 * the matching TransactionTemplateEntity items are sorted and built into items by
 * autoSuggestDataManager, and those items go to navigationTarget. Saving is enabled only when
 * something matched.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class SuggestionFilterJob(val viewModel: TransactionTemplateDetailsViewModel, val query: CharSequence?) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any other feature state leaves the save state and items untouched.
        if (viewModel.autoSuggestFeature.value == FeatureState.Active) {
            if (query.isNullOrEmpty()) {
                viewModel.setSaveEnabled(false)
            } else {
                // Short queries match by prefix, longer ones anywhere in the recipient
                val filteredSuggestions = viewModel.suggestions.filterIsInstance<TransactionTemplateEntity>().filter { suggestion ->
                    if (query.length < 3) {
                        // Locale.ROOT keeps case folding independent of the device locale. The
                        // query "ma" matches "Max" and "Mara" but not "Emma".
                        suggestion.recipient.uppercase(Locale.ROOT).startsWith(query.toString().uppercase(Locale.ROOT))
                    } else {
                        // From three characters on, "ann" also matches "Joanna".
                        suggestion.recipient.uppercase(Locale.ROOT).contains(query.toString().uppercase(Locale.ROOT))
                    }
                }.sortedBy { it.recipient }

                viewModel.setSaveEnabled(filteredSuggestions.isNotEmpty())
                viewModel.navigationTarget.setValueOnMainThread(
                    viewModel.autoSuggestDataManager.buildItems(
                        emptyList(),
                        filteredSuggestions,
                    ),
                )
            }
        }
    }
}

/** Filters the suggestions for the typed [query]; a newer query cancels the running one. */
fun TransactionTemplateDetailsViewModel.suggestionFilterJob(query: CharSequence?) {
    viewModelScope.launchSingleCancellableJob { SuggestionFilterJob(this@suggestionFilterJob, query)(this) }
}
