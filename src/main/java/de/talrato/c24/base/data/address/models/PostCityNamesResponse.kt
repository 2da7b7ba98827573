/*
 * Gson-mapped reply listing city names under "cities"; the list itself may be null.
 */
package de.talrato.c24.base.data.address.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCityNamesResponse(
    @SerializedName("cities")
    val cities: List<String>?
) : Parcelable
