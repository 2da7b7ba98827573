/*
 * Builds preset TimeSpans from a caller's Calendar and maps each type to display text.
 * currentMonth, lastMonth, customRange and lastYear move the passed Calendar in place, so a caller
 * who reuses it sees the moved value. Each end is a calendar.time snapshot, so later moves leave
 * earlier ends unchanged.
 */
package de.talrato.c24.base.util.timespan

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addDays
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusDays
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.PluralStringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeSpanFactory {
    private val monthYearFormat = SimpleDateFormat("MMMM yyyy", Locale.GERMANY)
    private val fullDateFormat = SimpleDateFormat("dd.MM.yy", Locale.GERMANY)
    private val customFormat = SimpleDateFormat("dd.MM", Locale.GERMANY)


    /**
     * Clamps each given field to its actual limit for the calendar's current month or year, for
     * example a DAY_OF_MONTH maximum of 28 to 31, and then snapshots the moment.
     */
    private fun Calendar.setFieldsToBoundary(useMinimum: Boolean, vararg fields: Int): Date = run {
        fields.forEach { field ->
            set(field, if (useMinimum) getActualMinimum(field) else getActualMaximum(field))
        }
        time
    }

    /**
     * The end is the calendar's day at 23:59:59.999. The same calendar is then rewound to day 1 at
     * 00:00, so day 15 at 10:30 gives day 1 00:00 to day 15 23:59:59.999.
     */
    fun currentMonth(calendar: Calendar): TimeSpan {
        val endDate = calendar.setFieldsToBoundary(
            useMinimum = false,
            Calendar.HOUR_OF_DAY,
            Calendar.MINUTE,
            Calendar.SECOND,
            Calendar.MILLISECOND
        )

        val startDate = monthBoundary(calendar, useMinimum = true)

        return TimeSpan(
            startDate = startDate,
            endDate = endDate,
            type = TimeSpanType.CURRENT_MONTH
        )
    }

    fun lastMonth(calendar: Calendar): TimeSpan {
        // Adding -1 month clamps the day, so 31 March becomes the last day of February. Both month
        // bounds are then taken from that month.
        calendar.add(Calendar.MONTH, -1)
        val startDate = monthBoundary(calendar, useMinimum = true)
        val endDate = monthBoundary(calendar, useMinimum = false)

        return TimeSpan(
            startDate = startDate,
            endDate = endDate,
            type = TimeSpanType.LAST_MONTH
        )
    }

    /**
     * Leaves the calendar untouched, and the end is its current moment.
     */
    fun last30Days(calendar: Calendar): TimeSpan {
        val endDate = calendar.time
        val startDate = endDate.minusDays(30)

        return TimeSpan(
            startDate = startDate,
            endDate = calendar.time,
            type = TimeSpanType.LAST_30_DAYS
        )
    }

    /**
     * endDate is captured before the calendar moves back twelve months. Both ends go through
     * DateUtils.setEndOfDay.
     */
    fun customRange(calendar: Calendar): TimeSpan {
        DateUtils.setEndOfDay(calendar)
        val endDate = calendar.time
        // Going back 12 months clamps a missing day, so 29 February becomes 28 February.
        calendar.add(Calendar.MONTH, -12)
        DateUtils.setEndOfDay(calendar)
        val startDate = calendar.time
        return TimeSpan(
            startDate = startDate,
            endDate = endDate,
            type = TimeSpanType.CUSTOM
        )
    }

    /**
     * The passed calendar is untouched. The start uses a new default-zone Calendar set one day
     * later and moved back three months, so 15 June at 10:00 yields 16 March at 10:00.
     */
    fun lastThreeMonths(calendar: Calendar): TimeSpan {
        val date = calendar.time.addDays(1)

        val startCal = Calendar.getInstance().apply { time = date }
        startCal.add(Calendar.MONTH, -3)

        val startDate = startCal.time
        return TimeSpan(
            startDate = startDate,
            endDate = calendar.time,
            type = TimeSpanType.LAST_THREE_MONTHS
        )
    }

    fun lastYear(calendar: Calendar): TimeSpan {
        val timeFields = intArrayOf(
            Calendar.DAY_OF_YEAR,
            Calendar.HOUR_OF_DAY,
            Calendar.MINUTE,
            Calendar.SECOND,
            Calendar.MILLISECOND
        )

        // After moving to the previous year, the minima give 1 January 00:00:00.000 and the maxima
        // give 31 December 23:59:59.999 of that year.
        calendar.add(Calendar.YEAR, -1)
        val startDate = calendar.setFieldsToBoundary(
            useMinimum = true,
            *timeFields
        )
        val endDate = calendar.setFieldsToBoundary(
            useMinimum = false,
            *timeFields
        )

        return TimeSpan(
            startDate = startDate,
            endDate = endDate,
            type = TimeSpanType.LAST_YEAR
        )
    }

    private fun monthBoundary(calendar: Calendar, useMinimum: Boolean): Date =
        calendar.setFieldsToBoundary(
            useMinimum = useMinimum,
            Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY,
            Calendar.MINUTE,
            Calendar.SECOND,
            Calendar.MILLISECOND
        )

    /**
     * CURRENT_MONTH shows the start's German month name and year, and every other type maps to a
     * string resource. The when has no else branch, so it covers each TimeSpanType.
     */
    fun getDisplayText(timeSpan: TimeSpan, textProvider: PluralStringResources): String = when (timeSpan.type) {
        TimeSpanType.CURRENT_MONTH -> monthYearFormat.format(timeSpan.startDate)
        TimeSpanType.LAST_MONTH -> textProvider.getString(R.string.last_month)
        TimeSpanType.LAST_30_DAYS -> textProvider.getString(R.string.last_30_days)
        TimeSpanType.LAST_THREE_MONTHS -> textProvider.getString(R.string.last_three_months)
        TimeSpanType.LAST_YEAR -> textProvider.getString(R.string.last_year)
        TimeSpanType.CUSTOM -> textProvider.getString(R.string.custom_time_range_headline)
        TimeSpanType.CURRENT_SALARY_MONTH -> textProvider.getString(R.string.current_salary_month)
        TimeSpanType.LAST_SALARY_MONTH -> textProvider.getString(R.string.last_salary_month)
        TimeSpanType.LAST_THREE_SALARY_MONTHS -> textProvider.getString(R.string.last_3_salary_month)
    }
}
