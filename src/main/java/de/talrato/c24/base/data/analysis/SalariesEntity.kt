/*
 * Pairs an id with a list of salary time spans.
 */
package de.talrato.c24.base.data.analysis

import de.talrato.c24.base.util.timespan.TimeSpan

data class SalariesEntity(
    @JvmField
    val id: Int,
    @JvmField
    val salaries: List<TimeSpan>,
)
