/*
 * Maps one savings rule as read from JSON with snake_case keys, and converts it through toEntity
 * into the SavingsRuleEntity type that Room stores.
 */
package de.talrato.c24.base.data.savingsrule.overview

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can still leave a non-null-typed property such
 * as sourceId holding null.
 */
data class SavingsRuleDto(
        @SerializedName("version_uuid")
        val versionUuid: String,
        @SerializedName("group_uuid")
        val groupUuid: String,
        @SerializedName("type")
        val type: SavingsRuleTypeV2,
        @SerializedName("source_type")
        val sourceType: SavingsSourceType,
        @SerializedName("source_id")
        val sourceId: String,
        @SerializedName("source_uuid")
        val sourceUuid: String,
        @SerializedName("target_type")
        val targetType: SavingsSourceType,
        @SerializedName("target_id")
        val targetId: String,
        @SerializedName("target_uuid")
        val targetUuid: String,
        @SerializedName("is_active")
        val isActive: Boolean,
        @SerializedName("rounding_up")
        val roundingUp: RoundingUpRuleV2?,
        @SerializedName("surplus")
        val surplus: SurplusRuleV2?,
        @SerializedName("standing_order")
        val standingOrder: StandingOrderRuleV2?,
        @SerializedName("salary_split")
        val salarySplit: SalarySplitRuleV2?
) {
    /**
     * Passes every property by position in declaration order, so both constructors must keep the
     * same order. Neighbouring parameters of the same type, such as sourceId and sourceUuid or
     * sourceType and targetType, would swap silently if only one list were reordered. The nested
     * rule objects are passed as references, not copied.
     */
    fun toEntity() = SavingsRuleEntity(
            versionUuid,
            groupUuid,
            type,
            sourceType,
            sourceId,
            sourceUuid,
            targetType,
            targetId,
            targetUuid,
            isActive,
            roundingUp,
            surplus,
            standingOrder,
            salarySplit
    )
}
