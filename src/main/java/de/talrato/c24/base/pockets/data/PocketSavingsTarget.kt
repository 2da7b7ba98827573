/*
 * Carries a savings target as an amount string and an optional percentage string, both filled by
 * Gson.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketSavingsTarget(
    @SerializedName("amount") val amount: String,
    @SerializedName("percentage") val percentage: String?
) : Parcelable, SafeLoggable {
    /**
     * Prints both values as they are, with amount in quotes.
     */
    override fun getSafeLog(): String = "PocketSavingsTarget(amount='$amount', percentage=$percentage)"
}
