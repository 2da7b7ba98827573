/*
 * Carries the current and max free-usage counts from JSON and can be passed as a Parcelable.
 */
package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeUsages(
    @SerializedName("current")
    val current: Int,
    @SerializedName("max")
    val max: Int
) : Parcelable, SafeLoggable {
    /**
     * Both counts appear in the log line unchanged.
     */
    override fun getSafeLog(): String =
        "FreeUsages(current=$current, max=$max)"
}
