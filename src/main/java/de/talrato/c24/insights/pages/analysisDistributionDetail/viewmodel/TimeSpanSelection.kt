/*
 * Pairs a time span with an index; LoadFilterSettings fills the index with the count of selected
 * filters.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.base.util.timespan.TimeSpan

class TimeSpanSelection(
    val selectedIndex: Int,
    val timeSpan: TimeSpan,
)
