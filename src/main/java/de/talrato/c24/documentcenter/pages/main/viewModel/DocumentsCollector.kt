/*
 * Stores each received document list on the owner view model, then has it reapply its filters, so
 * filtering runs on the newest list.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

import de.talrato.c24.documentcenter.data.DocumentEntity

internal class DocumentsCollector(private val owner: DocumentListViewModel) : suspend (List<DocumentEntity>) -> Unit {

    override suspend fun invoke(value: List<DocumentEntity>) {
        owner.filteredDocumentsByYear = value
        owner.applyFilters()
    }
}
