/*
 * Bundles a year, month and day with an optional start bound and a required end bound.
 */
package de.talrato.c24.base.data.search

data class DateDialogData(
    val year: Int,
    val month: Int,
    val day: Int,
    val startDate: Long?,
    val endDate: Long,
)
