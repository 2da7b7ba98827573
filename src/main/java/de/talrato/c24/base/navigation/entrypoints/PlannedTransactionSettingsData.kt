package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcelable
import de.talrato.c24.base.data.banking.enums.Frequency
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Carries the planned transaction settings over navigation
 */
@Parcelize
data class PlannedTransactionSettingsData(
    val frequency: Frequency = Frequency.ONCE,
    var startDate: Date = Calendar.getInstance().time,
    val endDate: Date? = null,
    var startDateChanged: Boolean = false
) : Parcelable
