/*
 * Carries a balance alarm parsed from the JSON fields is_triggered and threshold, and can be
 * passed in a Parcel.
 */
package de.talrato.c24.base.data.account.balanceAlarm

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class BalanceAlarm(
    @SerializedName("is_triggered")
    public val isTriggered: Boolean,
    @SerializedName("threshold")
    public val threshold: String
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // Logs only the threshold's length, never its text.
        return "BalanceAlarm(isTriggered=$isTriggered, thresholdLength='${this.threshold.length}')"
    }
}
