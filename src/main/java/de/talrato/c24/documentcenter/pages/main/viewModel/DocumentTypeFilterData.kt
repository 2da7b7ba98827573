/*
 * One document type row in the filter, with its checked state.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

data class DocumentTypeFilterData(
    val id: String,
    val name: String,
    val isChecked: Boolean,
)
