/*
 * Carries the min, fix and var fee strings from JSON and can be passed as a Parcelable.
 */
package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Fees(
    @SerializedName("min")
    private val min: String,
    @SerializedName("fix")
    val fix: String,
    @SerializedName("var")
    val variable: String
) : Parcelable, SafeLoggable {
    /**
     * Prints all three values, including min even though it is private to the class.
     */
    override fun getSafeLog(): String =
        "Fees(min='$min', fix='$fix', variable='$variable')"
}
