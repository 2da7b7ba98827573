/*
 * Holds the help-center opening hours and holiday note, read by Gson and parceled for passing
 * between Android components.
 */
package de.talrato.c24.helpcenter.data.database

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so HelpCenterServiceTimeItem() builds an empty item.
 * SerializedName maps the JSON keys weekdays, saturday and sunday to the longer property names.
 */
@Parcelize
data class HelpCenterServiceTimeItem(
    @SerializedName("weekdays")
    val weekdaysWorkingHours: String? = null,
    @SerializedName("saturday")
    val saturdayWorkingHours: String? = null,
    @SerializedName("sunday")
    val sundayWorkingHours: String? = null,
    @SerializedName("holiday_information")
    val holidayInformation: String? = null,
) : Parcelable
