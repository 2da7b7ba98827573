/*
 * Represents one investment period option as a key and a name, read from JSON through Gson's
 * serialized names and Parcelable between Android components.
 */
package de.talrato.c24.investmentoffering.pages.search.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentPeriod(
    @SerializedName("key")
    val key: String,

    @SerializedName("name")
    val name: String

) : Parcelable, SafeLoggable {
    override fun getSafeLog() =
        "InvestmentPeriod(key=$key}, name=$name})"
}
