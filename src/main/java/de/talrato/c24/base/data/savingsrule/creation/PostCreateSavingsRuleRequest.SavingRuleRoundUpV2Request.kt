package de.talrato.c24.base.data.savingsrule.creation

import com.google.gson.annotations.SerializedName

data class `PostCreateSavingsRuleRequest$SavingRuleRoundUpV2Request`(
    @SerializedName(value = "source_type")
    val sourceType: de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType,
    @SerializedName(value = "source_id")
    val sourceId: kotlin.String,
    @SerializedName(value = "target_type")
    val targetType: de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType,
    @SerializedName(value = "target_id")
    val targetId: kotlin.String,
    @SerializedName(value = "rounding_value")
    val roundingValue: de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2,
) : SavingsRuleCreationBase(), de.talrato.c24.base.util.retrofit.SafeLoggable {
    /**
     * This log-safe form omits sourceId and targetId, which toString prints in full.
     */
    override fun getSafeLog(): String =
        "PostSavingRuleRoundUpRequest(sourceType=$sourceType, targetType=$targetType, roundingValue=$roundingValue)"

    // Uses the short class name, without the outer class prefix
    override fun toString(): kotlin.String =
        "SavingRuleRoundUpV2Request(sourceType=$sourceType, sourceId=$sourceId, targetType=$targetType, targetId=$targetId, roundingValue=$roundingValue)"
}
