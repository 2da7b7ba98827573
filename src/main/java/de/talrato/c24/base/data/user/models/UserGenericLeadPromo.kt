/*
 * Holds the cs_code field of a generic lead promotion, mapped from JSON by Gson and able to travel
 * in Android parcels.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGenericLeadPromo(
    @SerializedName("cs_code")
    val csCode: String? = null
) : Parcelable, SafeLoggable {
    /**
     * Only the code's length is logged, or -1 when the code is null, so the value itself never
     * appears in the output.
     */
    override fun getSafeLog(): String =
        "csCode (length): ${csCode?.length ?: -1}"
}
