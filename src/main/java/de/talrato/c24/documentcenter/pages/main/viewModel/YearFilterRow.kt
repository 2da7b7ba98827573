/*
 * Holds one year filter entry: its label and whether it is selected.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

data class YearFilterRow(
    val name: String,
    val isSelected: Boolean
)
