/*
 * Holds the overdraft flag and the maximum amount as text, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

@kotlinx.parcelize.Parcelize
data class AccountOverdraft(
    @SerializedName("requestable") val isRequestable: Boolean,
    @SerializedName("requestable_max") val maxRequestable: String
) : Parcelable, SafeLoggable {
    /**
     * Writes both fields into one fixed log string.
     */
    override fun getSafeLog(): String =
        "AccountOverdraft(isRequestable=$isRequestable, maxRequestable='$maxRequestable')"
}
