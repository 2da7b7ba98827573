/*
 * Holds date helpers for relative labels, birthday validation, end-of-day adjustment and counting
 * recurring periods. Several of them overwrite the time of the Calendar the caller passes in.
 * formatRelativeDate uses daysSince, which compares calendar days, to choose the label.
 */
package de.talrato.c24.base.util

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.banking.enums.Frequency
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils private constructor() {

    /**
     * A date from today gives "Heute, 14:05" and one from yesterday gives "Gestern, 14:05". Any
     * other gap, including future dates with a negative count, uses the long "dd.MM.yy, HH:mm"
     * form.
     */
    fun formatRelativeDate(date: Date): String {
        val time = formatGermanDate(TIME_FORMAT, date).toString()

        return when (daysSince(date)) {
            0 -> HEUTE_PREFIX + time
            1 -> GESTERN_PREFIX + time
            else -> formatGermanDate(LONG_TIME_FORMAT, date).toString()
        }
    }

    companion object {

        val instance = DateUtils()

        /**
         * Changes only the time fields of the passed calendar, in place, and leaves its date
         * unchanged.
         */
        fun setEndOfDay(calendar: Calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }

        fun isValidBirthday(
            birthdayDay: CharSequence,
            birthdayMonth: CharSequence,
            birthdayYear: CharSequence
        ): Boolean {

            // format to ISO 8601 (YYYY-MM-DD)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY)
            // Do not lenient the conversion
            dateFormat.isLenient = false

            // A zero day, month or year returns false before any parsing is tried.
            if (birthdayDay.toString().toInt() == 0 ||
                birthdayMonth.toString().toInt() == 0 ||
                birthdayYear.toString().toInt() == 0
            ) {
                return false
            }

            // parse YYYY-MM-DD
            return try {
                val birthday = "$birthdayYear-$birthdayMonth-$birthdayDay"
                dateFormat.parse(birthday)
                true
            } catch (ex: ParseException) {
                false
            }
        }

        /**
         * Counts the number of periods between the start- and end-date.
         *
         * @param dateStart  the start date
         * @param dateEnd    the end date
         * @param frequency  the frequency type that we count periods of
         * @return number of periods of the specified frequency
         */
        fun countPeriods(
            calendar: Calendar,
            dateStart: Date,
            dateEnd: Date,
            frequency: Frequency
        ): Int {
            // Months are counted from year zero, so differences work across years. For example,
            // March 2021 is 2 + 12 × 2021.
            calendar.time = dateStart
            var startYear: Int = calendar.get(Calendar.YEAR)
            var startMonth: Int = calendar.get(Calendar.MONTH) + 12 * startYear
            val startDay: Int = calendar.get(Calendar.DAY_OF_MONTH)

            calendar.time = dateEnd
            startYear = calendar.get(Calendar.YEAR)
            val endMonth = calendar.get(Calendar.MONTH) + 12 * startYear
            val endDay: Int = calendar.get(Calendar.DAY_OF_MONTH)

            val months = endMonth - startMonth
            // If the end day is earlier in its month than the start day, the last month is not
            // complete. For example, 15 Jan to 10 Apr gives months = 3 and overflow = −1.
            val overflow = if (endDay < startDay) -1 else 0

            return when (frequency) {
                // This counts the start date itself. With 15 Jan to 10 Apr it gives 3 − 1 + 1 = 3,
                // for 15 Jan, 15 Feb and 15 Mar.
                Frequency.MONTHLY -> months + overflow + 1
                // The span runs from midnight of the start day. For example, Monday 10:00 to the
                // next Monday 09:00 is 7 days and 9 hours, which gives 1 + 1 = 2.
                Frequency.WEEKLY -> ((dateEnd.time - startDateOfDay(calendar, dateStart)))
                    .div(milliSecondsInWeek)
                    .toInt() + 1
                Frequency.BIANNUALLY -> (months + overflow + 6) / 6
                // This is the same count as the monthly one, in steps of three months. For 15 Jan
                // to 10 Apr it gives (2 + 3) / 3 = 1.
                Frequency.QUARTERLY -> (months + overflow + 3) / 3
                Frequency.ANNUALLY -> (months + overflow + 12) / 12
                else -> 0
            }
        }

        /**
         * @param calendar Helper to modify a date
         * @param dateStart Start date which should be pulled back to the start of the day (00:00:00.000)
         */
        private fun startDateOfDay(
            calendar: Calendar,
            dateStart: Date
        ): Long {
            calendar.time = dateStart
            // The time of day already passed is subtracted from the start instant, which leaves
            // the local midnight of that day.
            return dateStart.time -
                ((calendar.get(Calendar.HOUR_OF_DAY) * milliSecondsInHour) +
                    (calendar.get(Calendar.MINUTE) * milliSecondsInMinute) +
                    (calendar.get(Calendar.SECOND) * milliSecondsInSecond) +
                    (calendar.get(Calendar.MILLISECOND)))
        }

        /**
         * A week is treated as exactly 168 hours.
         */
        private const val milliSecondsInWeek = 7L * 24L * 60L * 60L * 1000L
        private const val milliSecondsInHour = 60L * 60L * 1000L
        private const val milliSecondsInMinute = 60L * 1000L
        private const val milliSecondsInSecond = 1000L

        private const val LONG_TIME_FORMAT = "dd.MM.yy, HH:mm"
        private const val TIME_FORMAT = "HH:mm"

        private const val GESTERN_PREFIX = "Gestern, "
        private const val HEUTE_PREFIX = "Heute, "
        private const val DAYS_IN_A_YEAR = 365

        /**
         * Counts calendar days, not 24-hour spans, so yesterday at 23:59 counts as 1. Across
         * years, each year of difference adds that year's actual number of days.
         */
        private fun daysSince(dateThen: Date): Int {
            val now = Date()
            val calendar = Calendar.getInstance()
            calendar.time = now
            val yearNow = calendar[Calendar.YEAR]
            val daysNow = calendar[Calendar.DAY_OF_YEAR]
            calendar.time = dateThen
            val yearThen = calendar[Calendar.YEAR]
            val daysThen = calendar[Calendar.DAY_OF_YEAR]
            return if (yearNow == yearThen) {
                daysNow - daysThen
            } else {
                // For an earlier year, the full length of every year from yearThen up to yearNow
                // is added. For example, on 2 Jan 2024 against 31 Dec 2023 (day 365) this gives 2
                // + 365 − 365 = 2.
                var extraDays = daysNow
                for (year in yearThen until yearNow) {
                    calendar.clear()
                    calendar.set(year, Calendar.JANUARY, 1)
                    extraDays += calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                }
                // This loop runs only when dateThen is in a later year, so the count comes out
                // negative.
                for (year in yearNow until yearThen) {
                    calendar.clear()
                    calendar.set(year, Calendar.JANUARY, 1)
                    extraDays -= calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                }
                extraDays - daysThen
            }
        }

        fun formatFreeWithdrawalsDate(context: Context, date: Date): String {
            // The pattern comes from a string resource and is applied with the German locale, for
            // example for month names.
            return SimpleDateFormat(context.getString(R.string.dateFormat_free_withdrawals), Locale.GERMAN).format(date)
        }
    }
}
