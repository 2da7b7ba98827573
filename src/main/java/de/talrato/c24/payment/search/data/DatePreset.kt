package de.talrato.c24.payment.search.data

/**
 * The time ranges the transaction filter offers; CustomTimeRange takes its dates from CustomTimeRangeData.
 * Parcelled by its name.
 */
enum class DatePreset {
    CurrentMonth,
    LastMonth,
    Last90Days,
    LastYear,
    CustomTimeRange,
}
