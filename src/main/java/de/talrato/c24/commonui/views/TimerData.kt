/*
 * Timer window; serverDate, when set, takes precedence over device time plus serverTimeOffset.
 */
package de.talrato.c24.commonui.views

import java.util.Date

data class TimerData(
    val startDate: Date,
    val endDate: Date,
    val serverDate: Date? = null,
    val serverTimeOffset: Long = 0L
)
