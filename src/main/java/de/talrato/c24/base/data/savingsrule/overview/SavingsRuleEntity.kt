package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class SavingsRuleEntity(
        val versionUuid: String,
        val groupUuid: String,
        val type: SavingsRuleTypeV2,
        val sourceType: SavingsSourceType,
        val sourceId: String,
        val sourceUuid: String,
        val targetType: SavingsSourceType,
        val targetId: String,
        val targetUuid: String,
        val isActive: Boolean,
        val roundingUp: RoundingUpRuleV2?,
        val surplus: SurplusRuleV2?,
        val standingOrder: StandingOrderRuleV2?,
        val salarySplit: SalarySplitRuleV2?
) : Parcelable {
    /**
     * These are set once at construction from the nullable blocks. As body properties they stay
     * out of equals, copy and the parcel.
     */
    val hasSurplus = surplus != null
    val hasRoundingUp = roundingUp != null
    val hasSalarySplit = salarySplit != null
}
