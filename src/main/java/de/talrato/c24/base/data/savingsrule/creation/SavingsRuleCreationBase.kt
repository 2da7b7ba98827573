/*
 * Defines the request bodies for creating savings rules, with one nested data class for each rule
 * kind under a sealed parent that also implements SavingsRuleCreation. Gson writes each property
 * under its snake_case @SerializedName key. Each subclass also implements SafeLoggable in two
 * ways. getSafeLog gives a reduced text that always leaves out sourceId and drops or masks some
 * other values. The overridden toString lists every property in full.
 */
package de.talrato.c24.base.data.savingsrule.creation

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so every subclass is known at compile time and a when over it can be exhaustive. The
 * request bodies for creating each kind of savings rule are its nested classes.
 */
sealed class PostCreateSavingsRuleRequest : SavingsRuleCreation {
    /**
     * Round-up request: every property is non-null, so a Kotlin caller must supply both ids, both
     * types and the RoundingValuesV2 value.
     */
    data class SavingRuleRoundUpV2Request(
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
    ) : PostCreateSavingsRuleRequest(), de.talrato.c24.base.util.retrofit.SafeLoggable {
        /**
         * Only the two types and the rounding value appear here; both ids stay out of the log
         * text.
         */
        override fun getSafeLog(): String =
            "PostSavingRuleRoundUpRequest(sourceType=$sourceType, targetType=$targetType, roundingValue=$roundingValue)"

        // Uses the short class name, without the outer class prefix
        override fun toString(): kotlin.String =
            "SavingRuleRoundUpV2Request(sourceType=$sourceType, sourceId=$sourceId, targetType=$targetType, targetId=$targetId, roundingValue=$roundingValue)"
    }

    /**
     * Source and target fields are nullable and default to null, so a caller can build this
     * request from only isFixedAmount and the targets list.
     */
    data class SavingRuleSalarySplitV2Request(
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
    ) : PostCreateSavingsRuleRequest(), de.talrato.c24.base.util.retrofit.SafeLoggable {
        /**
         * Each target is reduced to its own safeLog, which reports only lengths. For example, id
         * "ab" with value "10.00" logs as "Target: (idLength=2, valueLength=5)". isFixedAmount and
         * both ids are not logged.
         */
        override fun getSafeLog(): String =
            "SavingRuleSalarySplitV2Request(sourceType=$sourceType, targetType=$targetType, targets=${targets.map { it.safeLog }})"

        // Uses the short class name, without the outer class prefix
        override fun toString(): kotlin.String =
            "SavingRuleSalarySplitV2Request(sourceType=$sourceType, sourceId=$sourceId, targetType=$targetType, targetId=$targetId, isFixedAmount=$isFixedAmount, targets=$targets)"
    }

    /**
     * Standing-order request: amount travels as a String rather than a number, and amount, subject
     * and startDate may be null. The interval is a required Frequency.
     */
    data class SavingsRuleStandingOrderRequest(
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
    ) : PostCreateSavingsRuleRequest(), de.talrato.c24.base.util.retrofit.SafeLoggable {
        /**
         * Logs the types and targetId but leaves out sourceId, amount, subject, interval and
         * startDate.
         */
        override fun getSafeLog(): String =
            "PostSavingRuleRoundUpRequest(sourceType=$sourceType, targetType=$targetType, targetId=$targetId)"

        // Uses the short class name, without the outer class prefix
        override fun toString(): kotlin.String =
            "SavingsRuleStandingOrderRequest(sourceType=$sourceType, sourceId=$sourceId, targetType=$targetType, targetId=$targetId, amount=$amount, subject=$subject, standingOrderInterval=$standingOrderInterval, startDate=$startDate)"
    }

    /**
     * Surplus request: monthDay is the only non-null property and is sent as a String. The source
     * and target fields and accountBalance may all be null.
     */
    data class SavingsRuleSurplusRequest(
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
    ) : PostCreateSavingsRuleRequest(), de.talrato.c24.base.util.retrofit.SafeLoggable {
        /**
         * accountBalance is replaced by a flag for whether it is null or empty. For example, null
         * or "" logs true and "250" logs false, so the amount itself never reaches the log.
         */
        override fun getSafeLog(): String =
            "SavingsRuleSurplusRequest(sourceType=$sourceType, targetType=$targetType, accountBalance isNullOrEmpty=${accountBalance.isNullOrEmpty()},month_day=$monthDay)"

        // Uses the short class name, without the outer class prefix
        override fun toString(): kotlin.String =
            "SavingsRuleSurplusRequest(sourceType=$sourceType, sourceId=$sourceId, targetType=$targetType, targetId=$targetId, accountBalance=$accountBalance, monthDay=$monthDay)"
    }
}
