package de.talrato.c24.base.data.savingsrule.creation

import com.google.gson.annotations.SerializedName

/**
 * amount, subject and startDate may be null. The ids, types and interval are required.
 */
data class `PostCreateSavingsRuleRequest$SavingsRuleStandingOrderRequest`(
    @SerializedName(value = "source_type")
    val sourceType: de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType,
    @SerializedName(value = "source_id")
    val sourceId: kotlin.String,
    @SerializedName(value = "target_type")
    val targetType: de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType,
    @SerializedName(value = "target_id")
    val targetId: kotlin.String,
    @SerializedName(value = "amount")
    val amount: kotlin.String?,
    @SerializedName(value = "subject")
    val subject: kotlin.String?,
    @SerializedName(value = "standing_order_interval")
    val standingOrderInterval: de.talrato.c24.base.data.banking.enums.Frequency,
    @SerializedName(value = "start_date")
    val startDate: java.util.Date?,
) : SavingsRuleCreationBase(), de.talrato.c24.base.util.retrofit.SafeLoggable {
    /**
     * Only the types and targetId are logged. sourceId, amount, subject and startDate appear only
     * in toString.
     */
    override fun getSafeLog(): String =
        "PostSavingRuleRoundUpRequest(sourceType=$sourceType, targetType=$targetType, targetId=$targetId)"

    // Uses the short class name, without the outer class prefix
    override fun toString(): kotlin.String =
        "SavingsRuleStandingOrderRequest(sourceType=$sourceType, sourceId=$sourceId, targetType=$targetType, targetId=$targetId, amount=$amount, subject=$subject, standingOrderInterval=$standingOrderInterval, startDate=$startDate)"
}
