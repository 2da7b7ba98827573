/*
 * Holds one rounding-up savings rule together with its source and target details and optional
 * surplus and standing-order parts, and shows it as a SavingsRuleItem. The item's title, subtitle,
 * description and icon are read directly from targetName, targetId, targetAccountIcon and
 * targetPocketIconData, with no fallback.
 */
package de.talrato.c24.base.data.savingsrule.overview

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.pockets.data.PocketIconData

data class MergedRoundingUpRule(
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
    @JvmField
    val roundingUp: RoundingUpRuleV2,
    val surplus: SurplusRuleV2?,
    val standingOrder: StandingOrderRuleV2?,
    val targetAccountIcon: String?,
    val targetPocketIconData: PocketIconData?,
    @JvmField
    val cardType: CardType?,
    val personalizedCardInformation: PersonalizedCardInformation,
    @JvmField
    val sourceName: String,
    override val targetName: String
) : SavingsRuleItem{

    override val title: String
        get() = targetName

    override val subtitle: String
        get() = targetId

    override val description: String?
        get() = targetAccountIcon

    override val icon: PocketIconData?
        get() = targetPocketIconData
}
