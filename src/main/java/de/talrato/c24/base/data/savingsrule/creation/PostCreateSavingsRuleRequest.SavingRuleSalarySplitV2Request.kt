package de.talrato.c24.base.data.savingsrule.creation

import com.google.gson.annotations.SerializedName

/**
 * The source and target fields default to null. Only isFixedAmount and targets must be supplied.
 */
data class `PostCreateSavingsRuleRequest$SavingRuleSalarySplitV2Request`(
    @SerializedName(value = "source_type")
    val sourceType: de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType? = null,
    @SerializedName(value = "source_id")
    val sourceId: kotlin.String? = null,
    @SerializedName(value = "target_type")
    val targetType: de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType? = null,
    @SerializedName(value = "target_id")
    val targetId: kotlin.String? = null,
    @SerializedName(value = "is_fixed_amount")
    val isFixedAmount: kotlin.Boolean,
    @SerializedName(value = "targets")
    val targets: kotlin.collections.List<de.talrato.c24.base.data.savingsrule.overview.SalarySplitRuleRequestValue>,
) : SavingsRuleCreationBase(), de.talrato.c24.base.util.retrofit.SafeLoggable {
    /**
     * Targets are logged through their own safeLog, not toString. sourceId, targetId and
     * isFixedAmount are left out.
     */
    override fun getSafeLog(): String =
        "SavingRuleSalarySplitV2Request(sourceType=$sourceType, targetType=$targetType, targets=${targets.map { it.safeLog }})"

    // Uses the short class name, without the outer class prefix
    override fun toString(): kotlin.String =
        "SavingRuleSalarySplitV2Request(sourceType=$sourceType, sourceId=$sourceId, targetType=$targetType, targetId=$targetId, isFixedAmount=$isFixedAmount, targets=$targets)"
}
