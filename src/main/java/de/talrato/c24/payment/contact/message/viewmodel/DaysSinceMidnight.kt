package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.base.util.DateUtils2
import java.util.Calendar
import java.util.Date

private const val DAYS_IN_A_YEAR = 365

/**
 * Calendar days between date and today: 0 for today, 1 for yesterday (even at 23:59). Across
 * years, each year of difference adds 365 days.
 */
fun DateUtils2.Companion.daysSinceMidnight(date: Date): Int {
    val calendar = Calendar.getInstance()
    val yearNow = calendar[Calendar.YEAR]
    val daysNow = calendar[Calendar.DAY_OF_YEAR]
    calendar.time = date
    val yearThen = calendar[Calendar.YEAR]
    val daysThen = calendar[Calendar.DAY_OF_YEAR]
    return daysNow + DAYS_IN_A_YEAR * (yearNow - yearThen) - daysThen
}
