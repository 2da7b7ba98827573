/*
 * Server reply in which Gson reads JSON "time" into serverTime, compared with device epoch
 * milliseconds.
 */
package de.talrato.c24.base.data.time

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetServerTimeResponse(
    @SerializedName("time")
    val serverTime: Long
) : Parcelable
