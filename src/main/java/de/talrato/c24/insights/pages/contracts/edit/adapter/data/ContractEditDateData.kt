/*
 * Holds a labelled date as separate year, month and day-of-month numbers.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.data

data class ContractEditDateData(
    val label: String,
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
)
