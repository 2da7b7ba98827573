/*
 * Limits date picker choices by calendar: issue dates must lie before the current moment and
 * effective dates after it, while every year stays selectable.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.material3.SelectableDates
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.Calendar
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class IssueOrEffectiveDates(
    private val datePicker: Calendar
) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return when (datePicker) {
            // Both comparisons are strict and use the device clock at call time, so a value
            // exactly equal to now is accepted by neither calendar.
            Calendar.ISSUE_DATE -> utcTimeMillis < System.currentTimeMillis()
            Calendar.EFFECTIVE_DATE -> utcTimeMillis > System.currentTimeMillis()
        }
    }

    /**
     * No year is excluded, so the filtering happens only per day.
     */
    override fun isSelectableYear(year: Int): Boolean = true
}
