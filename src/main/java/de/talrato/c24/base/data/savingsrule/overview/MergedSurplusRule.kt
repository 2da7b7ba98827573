/*
 * Holds one surplus savings rule with its source and target details and exposes it as a
 * SavingsRuleItem. The surplus part is required, while the roundingUp and standingOrder parts may
 * be null. The list-item properties are read from the target side: title comes from targetName and
 * icon from targetPocketIconData.
 */
package de.talrato.c24.base.data.savingsrule.overview

import de.talrato.c24.base.pockets.data.PocketIconData

data class MergedSurplusRule(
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
    val surplus: SurplusRuleV2,
    val standingOrder: StandingOrderRuleV2?,
    val sourceAccountIcon: String?,
    val targetAccountIcon: String?,
    val sourcePocketIconData: PocketIconData?,
    val targetPocketIconData: PocketIconData?,
    @JvmField
    val sourceName: String,
    override val targetName: String,
) : SavingsRuleItem {
    /**
     * These are getters, so they are recomputed on each read and stay in step with values changed
     * through copy().
     */
    override val title: String
        get() = targetName
    override val subtitle: String
        get() = targetId
    override val description: String?
        get() = targetAccountIcon

    override val icon: PocketIconData?
        get() = targetPocketIconData
}
