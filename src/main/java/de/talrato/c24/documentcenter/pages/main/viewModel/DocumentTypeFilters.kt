/*
 * Document type filter section: its texts plus one row per type.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

data class DocumentTypeFilters(
    val chipText: String,
    val linkText: String,
    val filters: List<DocumentTypeFilterData> = emptyList(),
) : FilterSection()
