/*
 * Carries standing-order rules with sourceable and targetable flags for Gson and Parcelize. Only
 * rules is readable from outside.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.StandingOrderRule
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSavingsStandingOrderRuleData(
    @SerializedName("sourceable")
    private val sourceable: Boolean,
    @SerializedName("targetable")
    private val targetable: Boolean,
    @SerializedName("rules")
    val rules: List<StandingOrderRule>
) : Parcelable, SafeLoggable {
    /**
     * Each rule contributes its safeLog, joined with commas. The two flags are printed as plain
     * booleans.
     */
    override fun getSafeLog(): String =
        buildString {
            append("PostSavingsStandingOrderRuleData(")
            append("sourceable=$sourceable, ")
            append("targetable=$targetable, ")
            append("rules=${rules.joinToString { it.safeLog }}")
            append(")")
        }
}
