/*
 * Room entity for one savings rule, built by SavingsRuleDto.toEntity and also Parcelable.
 * @JvmField exposes each constructor property as a public Java field instead of a getter.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class SavingsRuleEntity(
        @JvmField
        val versionUuid: String,
        @JvmField
        val groupUuid: String,
        @JvmField
        val type: SavingsRuleTypeV2,
        @JvmField
        val sourceType: SavingsSourceType,
        @JvmField
        val sourceId: String,
        @JvmField
        val sourceUuid: String,
        @JvmField
        val targetType: SavingsSourceType,
        @JvmField
        val targetId: String,
        @JvmField
        val targetUuid: String,
        @JvmField
        val isActive: Boolean,
        @JvmField
        val roundingUp: RoundingUpRuleV2?,
        @JvmField
        val surplus: SurplusRuleV2?,
        @JvmField
        val standingOrder: StandingOrderRuleV2?,
        @JvmField
        val salarySplit: SalarySplitRuleV2?
) : Parcelable {
    val hasSurplus = surplus != null
    val hasRoundingUp = roundingUp != null
    val hasSalarySplit = salarySplit != null
}
