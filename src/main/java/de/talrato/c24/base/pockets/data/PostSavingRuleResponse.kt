/*
 * Models a saving rule response made of a source and a target, both of type PostSavingsRuleType.
 */
package de.talrato.c24.base.pockets.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostSavingRuleResponse(
    @SerializedName("source") private val source: PostSavingsRuleType,
    @SerializedName("target") private val target: PostSavingsRuleType
) : SafeLoggable {
    /**
     * Builds its text from the getSafeLog output of both the source and the target.
     */
    override fun getSafeLog(): String =
        "PostSavingRuleResponse(source=${source.getSafeLog()}, target=${target.getSafeLog()})"
}
