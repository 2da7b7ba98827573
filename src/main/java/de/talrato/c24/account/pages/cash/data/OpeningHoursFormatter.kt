/*
 * Turns an OpeningHours range into display text by putting begin and end into a string resource;
 * as a function type it can be passed straight to joinToString.
 */
package de.talrato.c24.account.pages.cash.data

import android.content.Context
import de.c24.bankapp.R

/**
 * Function for formatting opening hours for "Cash" feature.
 */
class OpeningHoursFormatter(private val context: Context) : (OpeningHours) -> String {
    override fun invoke(hours: OpeningHours) =
        context.getString(
            R.string.cash_map_store_sheet_opening_hours_time,
            hours.begin,
            hours.end,
        )
}
