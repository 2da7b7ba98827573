/*
 * Carries a year, month and day with startDate and endDate Longs, plus an end-date flag that is
 * false by default, and is parcelable through Parcelize.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DateDialogData(
    val year: Int,
    val month: Int,
    val day: Int,
    val startDate: Long,
    val endDate: Long,
    val isEndDateSelected: Boolean = false
) : Parcelable
