package de.talrato.c24.base.data.analysis

import de.talrato.c24.base.util.timespan.TimeSpan

/**
 * Pairs an id with a list of salary time spans.
 */
data class SalariesEntity(
    val id: Int,
    val salaries: List<TimeSpan>,
)
