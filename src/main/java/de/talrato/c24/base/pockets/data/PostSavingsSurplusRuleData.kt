/*
 * Carries surplus rules with sourceable and targetable flags for Gson and Parcelize. Only rules is
 * public.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.SurplusRule
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSavingsSurplusRuleData(
    @SerializedName("sourceable")
    private val sourceable: Boolean,
    @SerializedName("targetable")
    private val targetable: Boolean,
    @SerializedName("rules")
    val rules: List<SurplusRule>
) : Parcelable, SafeLoggable {
    /**
     * Each rule contributes its safeLog, joined with commas, so no rule's toString reaches the
     * log.
     */
    override fun getSafeLog(): String =
        buildString {
            append("PostSavingsSurplusRuleData(")
            append("sourceable=$sourceable, ")
            append("targetable=$targetable, ")
            append("rules=${rules.joinToString { it.safeLog }}")
            append(")")
        }
}
