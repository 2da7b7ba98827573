/*
 * Wraps a paged bank search as a callback that runs it in the view model's scope.
 */
package de.talrato.c24.pages.importbank.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Launches a LoadPageCoroutine in the view model scope
class LoadPageAction(private val viewModel: ImportBankViewModel, private val cachedQuery: String?, private val firstTimeUpdated: String?, private val page: Int) : Function0<Unit> {
    override fun invoke() {
        // The search passes cachedQuery as the promo code and firstTimeUpdated as the query;
        // launch returns before it finishes.
        viewModel.viewModelScope.launch { LoadPageCoroutine(viewModel, cachedQuery, firstTimeUpdated, page).invoke() }
    }
}
