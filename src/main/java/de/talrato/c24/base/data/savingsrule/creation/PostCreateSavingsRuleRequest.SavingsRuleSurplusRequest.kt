package de.talrato.c24.base.data.savingsrule.creation

import com.google.gson.annotations.SerializedName

/**
 * monthDay is the only non-null field, so every other field may be null.
 */
data class `PostCreateSavingsRuleRequest$SavingsRuleSurplusRequest`(
    @SerializedName(value = "source_type")
    val sourceType: de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType?,
    @SerializedName(value = "source_id")
    val sourceId: kotlin.String?,
    @SerializedName(value = "target_type")
    val targetType: de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType?,
    @SerializedName(value = "target_id")
    val targetId: kotlin.String?,
    @SerializedName(value = "account_balance")
    val accountBalance: kotlin.String?,
    @SerializedName(value = "month_day")
    val monthDay: kotlin.String,
) : SavingsRuleCreationBase(), de.talrato.c24.base.util.retrofit.SafeLoggable {
    /**
     * Reports whether accountBalance is null or empty instead of its value, and leaves out both
     * ids.
     */
    override fun getSafeLog(): String =
        "SavingsRuleSurplusRequest(sourceType=$sourceType, targetType=$targetType, accountBalance isNullOrEmpty=${accountBalance.isNullOrEmpty()},month_day=$monthDay)"

    // Uses the short class name, without the outer class prefix
    override fun toString(): kotlin.String =
        "SavingsRuleSurplusRequest(sourceType=$sourceType, sourceId=$sourceId, targetType=$targetType, targetId=$targetId, accountBalance=$accountBalance, monthDay=$monthDay)"
}
