/*
 * Gson-mapped pair of type and text strings for the IdNow chip, parcelable so it can be passed
 * between Android components.
 */
package de.talrato.c24.base.data.supportinformation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdNowChip(
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String
) : Parcelable
