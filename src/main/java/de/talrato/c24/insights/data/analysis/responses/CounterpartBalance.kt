/*
 * Holds a counterpart's balance amount, which may be null, and its log string never includes the
 * amount.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CounterpartBalance(
    @SerializedName("amount") val amount: Double?
) : Parcelable, SafeLoggable {

    override fun getSafeLog() = "CounterpartBalance()"
}
