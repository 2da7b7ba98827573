package de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel

import de.talrato.c24.account.pages.cash.data.OpeningHoursPerDay

/**
 * Orders opening-hour entries by weekday, Monday first and Sunday last (the enum order).
 */
class OpeningHourDayComparator : Comparator<OpeningHoursPerDay> {
    override fun compare(first: OpeningHoursPerDay, second: OpeningHoursPerDay): Int =
        first.day.ordinal.compareTo(second.day.ordinal)
}
