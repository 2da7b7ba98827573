/*
 * Holds one salary-split savings rule with its source, target and optional rounding-up, surplus
 * and standing-order parts. It maps targetName, targetId, targetAccountIcon and
 * targetPocketIconData onto the SavingsRuleItem title, subtitle, description and icon.
 */
package de.talrato.c24.base.data.savingsrule.overview

import de.talrato.c24.base.pockets.data.PocketIconData

data class MergedSalarySplitRule(
    val versionUuid: String,
    val groupUuid: String,
    override val type: SavingsRuleTypeV2,
    override val sourceType: SavingsSourceType,
    val sourceId: String,
    val sourceUuid: String,
    override val targetType: SavingsSourceType,
    override val targetId: String,
    val targetUuid: String,
    val isActive: Boolean,
    val roundingUp: RoundingUpRuleV2?,
    val surplus: SurplusRuleV2?,
    val standingOrder: StandingOrderRuleV2?,
    val targetAccountIcon: String?,
    val targetPocketIconData: PocketIconData?,
    @JvmField
    val sourceName: String,
    override val targetName: String,
    val isFixedAmount: Boolean,
    val value: String
) : SavingsRuleItem {

    override val title: String
        get() = targetName

    override val subtitle: String
        get() = targetId

    override val description: String?
        get() = targetAccountIcon

    override val icon: PocketIconData?
        get() = targetPocketIconData
}
