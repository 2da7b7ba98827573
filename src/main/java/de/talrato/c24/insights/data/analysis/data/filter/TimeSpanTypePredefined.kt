package de.talrato.c24.insights.data.analysis.data.filter

import de.talrato.c24.base.util.timespan.TimeSpanType

/**
 * Salary based spans are resolved by the backend from the salary dates, so they are sent by
 * type only; every other span is sent by its dates.
 */
fun TimeSpanType.isPredefined(): Boolean =
    this == TimeSpanType.CURRENT_SALARY_MONTH ||
        this == TimeSpanType.LAST_SALARY_MONTH ||
        this == TimeSpanType.LAST_THREE_SALARY_MONTHS
