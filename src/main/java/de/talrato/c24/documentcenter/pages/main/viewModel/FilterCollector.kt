/*
 * Saves each received filter set on the owner view model; unlike DocumentsCollector, it does not
 * call applyFilters.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

import de.talrato.c24.documentcenter.data.DocumentListFilters

internal class FilterCollector(private val owner: DocumentListViewModel) : suspend (DocumentListFilters) -> Unit {

    override suspend fun invoke(value: DocumentListFilters) {
        owner.filters = value
    }
}
