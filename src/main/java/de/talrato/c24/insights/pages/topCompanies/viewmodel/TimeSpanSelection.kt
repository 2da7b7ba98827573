/*
 * Pairs a time span with a count, which LoadTopCompaniesCoroutine fills with the number of
 * selected accounts.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

import de.talrato.c24.base.util.timespan.TimeSpan

internal class TimeSpanSelection(
    val page: Int,
    val timeSpan: TimeSpan
)
