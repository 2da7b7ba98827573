/*
 * Holds a support channel's contact details, opening hours per day type and holiday lists, and
 * computes the minutes left relative to today's hours. The time comes from the supplied
 * TimeProvider, and each "HH:mm" string becomes minutes since midnight via parseTimeRange.
 */
package de.talrato.c24.base.data.supportinformation

import de.talrato.c24.base.data.time.TimeProvider
import java.util.Calendar

data class SupportInformationEntity(
    @JvmField val id: Long,
    @JvmField val email: String,
    @JvmField val phoneNumber: String,
    @JvmField val supportWeekdayFrom: String,
    @JvmField val supportWeekdayUntil: String,
    @JvmField val supportSaturdayFrom: String,
    @JvmField val supportSaturdayUntil: String,
    @JvmField val supportSundayFrom: String,
    @JvmField val supportSundayUntil: String,
    @JvmField val currentlyActive: Boolean,
    @JvmField val legiSupportDailyFrom: String,
    @JvmField val legiSupportDailyUntil: String,
    @JvmField val legiCurrentlyActive: Boolean,
    @JvmField val legiCustomerServiceInformation: String?,
    @JvmField val supportPublicHoliday: List<SupportInformationPublicHolidayDto>?,
    @JvmField val legiPublicHoliday: List<SupportInformationPublicHolidayDto>?,
    @JvmField val idNowChipType: String?,
    @JvmField val idNowChipText: String?,
) {
    companion object {
        /**
         * Splits an "HH:mm" string into hours and minutes; missing or invalid parts become 0.
         */
        fun parseTimeRange(rangeString: String): Pair<Int, Int> {
            // The colon check guarantees at least two parts, so it[1] is always in range; extra
            // parts are ignored, e.g. "08:30" gives (8, 30) and "ab:30" gives (0, 30).
            return if (rangeString.contains(":")) {
                rangeString.split(":")
                    .let {
                        Pair(
                            first = it[0].toIntOrNull() ?: 0,
                            second = it[1].toIntOrNull() ?: 0,
                        )
                    }
            } else {
                Pair(first = 0, second = 0)
            }
        }
    }

    /**
     * First entry flagged active, or null when the list is null or none is active.
     */
    val supportActivePublicHoliday get() = supportPublicHoliday?.firstOrNull { it.isActiveDate }

    val legiActivePublicHoliday get() = legiPublicHoliday?.firstOrNull { it.isActiveDate }

    /**
     * Minutes until today's service starts, or until it ends once started; 0 after closing time.
     */
    fun getRemainingServiceMinutes(timeSynchronizer: TimeProvider): Int {
        val calendar = timeSynchronizer.getCurrentCalendar()
        // Every day other than Saturday or Sunday uses the weekday hours; holiday entries are not
        // consulted here.
        val (todayFrom, todayUntil) = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> supportSundayFrom to supportSundayUntil
            Calendar.SATURDAY -> supportSaturdayFrom to supportSaturdayUntil
            else -> supportWeekdayFrom to supportWeekdayUntil
        }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val currentTimeInMinutes = hour * 60 + minute
        val (hoursFrom, minutesFrom) = parseTimeRange(todayFrom)
        val startOfDayInMinutes = hoursFrom * 60 + minutesFrom
        val (hoursUntil, minutesUntil) = parseTimeRange(todayUntil)
        val endOfDayInMinutes = hoursUntil * 60 + minutesUntil

        // With hours 10:00 to 14:00: at 09:15 (555) this gives 600 - 555 = 45, at 12:00 it gives
        // 840 - 720 = 120, and from 14:00 on it gives 0. Unparseable hours make both bounds
        // midnight, so the result is 0.
        val remainingMinutes = if (currentTimeInMinutes < startOfDayInMinutes) {
            startOfDayInMinutes - currentTimeInMinutes
        } else if (currentTimeInMinutes <= endOfDayInMinutes) {
            endOfDayInMinutes - currentTimeInMinutes
        } else {
            0
        }

        return remainingMinutes
    }
}
