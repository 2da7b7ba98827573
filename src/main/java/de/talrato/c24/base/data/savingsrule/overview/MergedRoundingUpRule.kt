package de.talrato.c24.base.data.savingsrule.overview

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.pockets.data.PocketIconData

/**
 * Unlike the salary split item, roundingUp is non-null here and card details are always present.
 */
data class MergedRoundingUpRule(
    val versionUuid: String,
    val groupUuid: String,
    override val type: SavingsRuleTypeV2,
    val sourceType: SavingsSourceType,
    val sourceId: String,
    val sourceUuid: String,
    val targetType: SavingsSourceType,
    val targetId: String,
    val targetUuid: String,
    val isActive: Boolean,
    val roundingUp: RoundingUpRuleV2,
    val surplus: SurplusRuleV2?,
    val standingOrder: StandingOrderRuleV2?,
    val targetAccountIcon: String?,
    val targetPocketIconData: PocketIconData?,
    val cardType: CardType?,
    val personalizedCardInformation: PersonalizedCardInformation,
    val sourceName: String,
    val targetName: String
) : SavingsRuleItem{

    override fun getTitle(): String {
        return targetName
    }

    override fun getSubtitle(): String {
        // The subtitle is the target's id, while the title is its name.
        return targetId
    }

    override fun getDescription(): String? {
        // Returns the target account icon string as the description. It may be null.
        return targetAccountIcon
    }

    override fun getIcon(): PocketIconData? {
        // Null when the target has no pocket icon data.
        return targetPocketIconData
    }

    // The item's type is the target's, not the rule's source type.
    override fun getTargetSourceType(): SavingsSourceType {
        return targetType
    }
}
