package de.talrato.c24.documentcenter.pages.main.viewModel

internal class DocumentsCollector(private val owner: DocumentListViewModel) : suspend (List<ListItem>) -> Unit {

    /**
     * Each emitted list replaces the stored one before the filters run again.
     */
    override suspend fun invoke(value: List<ListItem>) {
        owner.filteredDocumentsByYear = value
        owner.applyFilters()
    }
}
