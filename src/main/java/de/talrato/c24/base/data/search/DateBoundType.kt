package de.talrato.c24.base.data.search

/**
 * Which end of a date range a date picker of the search filter sets.
 */
enum class DateBoundType {
    StartDate,
    EndDate
}
