/*
 * Year filter section: the chip text plus one selectable row per year.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

data class YearFilters(
    val chipText: String,
    val filters: List<YearFilterRow> = emptyList(),
) : FilterSection()
