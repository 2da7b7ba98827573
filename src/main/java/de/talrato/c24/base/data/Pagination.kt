/*
 * Paging data that Gson maps from the offset, limit, count, total and more keys, and that can be
 * parceled and logged through getSafeLog.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pagination(
        @SerializedName("offset") val offset: Int,
        @SerializedName("limit") val limit: Int,
        @SerializedName("count") private val count: Int?,
        @SerializedName("total") val total: Int,
        @SerializedName("more") val more: Boolean? = null) : Parcelable, SafeLoggable {

    /**
     * Includes every field, even the private count; a missing count or more shows as null.
     */
    override fun getSafeLog(): String {
        return "Pagination(offset=$offset, limit=$limit, count=$count, total=$total, more=$more)"
    }
}
