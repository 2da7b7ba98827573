/*
 * For each query value, triggers a fetch, then starts a new document collection in the view model
 * scope that feeds DocumentsCollector.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class QueryFlowCollector(private val owner: DocumentListViewModel) : suspend (String) -> Unit {

    // Stops the previous document collection before observing the documents for the new value.
    override suspend fun invoke(value: String) {
        owner.documentsJob?.takeIf { it.isActive }?.cancel()
        owner.fetchDocumentsByYearUseCase(value)
        val flow = owner.getDocumentsByYearUseCase(value)
        // Storing the job lets the next value cancel this collection.
        owner.documentsJob = flow
            .onEach(DocumentsCollector(owner))
            .launchIn(owner.viewModelScope)
    }
}
