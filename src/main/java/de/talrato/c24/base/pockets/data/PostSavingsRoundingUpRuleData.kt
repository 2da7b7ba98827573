/*
 * Carries round-up rules plus sourceable and targetable flags, serialized by Gson under those JSON
 * names and parcelled by Parcelize.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.RoundingUpRule
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSavingsRoundingUpRuleData(
    @SerializedName("sourceable")
    private val sourceable: Boolean,
    @SerializedName("targetable")
    private val targetable: Boolean,
    @SerializedName("rules")
    private val rules: List<RoundingUpRule>
) : Parcelable, SafeLoggable {
    /**
     * Builds the log from each rule's safeLog rather than toString. Rules are comma-joined, so an
     * empty list prints as rules= with nothing after it.
     */
    override fun getSafeLog(): String =
        buildString {
            append("PostSavingsRuleRoundUpData(")
            append("sourceable=$sourceable, ")
            append("targetable=$targetable, ")
            append("rules=${rules.joinToString { it.safeLog }}")
            append(")")
        }
}
