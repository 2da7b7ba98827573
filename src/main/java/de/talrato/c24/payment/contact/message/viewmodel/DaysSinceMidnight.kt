package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.base.util.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * Calendar days between date and today: 0 for today, 1 for yesterday (even at 23:59). Across
 * years, each year of difference adds that year's actual number of days.
 */
fun DateUtils.Companion.daysSinceMidnight(date: Date): Int {
    val calendar = Calendar.getInstance()
    val yearNow = calendar[Calendar.YEAR]
    val daysNow = calendar[Calendar.DAY_OF_YEAR]
    calendar.time = date
    val yearThen = calendar[Calendar.YEAR]
    val daysThen = calendar[Calendar.DAY_OF_YEAR]
    var extraDays = daysNow
    for (year in yearThen until yearNow) {
        calendar.clear()
        calendar.set(year, Calendar.JANUARY, 1)
        extraDays += calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
    }
    for (year in yearNow until yearThen) {
        calendar.clear()
        calendar.set(year, Calendar.JANUARY, 1)
        extraDays -= calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
    }
    return extraDays - daysThen
}
