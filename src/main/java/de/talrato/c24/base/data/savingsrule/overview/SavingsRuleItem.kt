/*
 * Read-only properties one savings rule exposes for display: its kind, its source and target
 * types, the target's id and name, its texts and an optional icon.
 */
package de.talrato.c24.base.data.savingsrule.overview

import de.talrato.c24.base.pockets.data.PocketIconData

interface SavingsRuleItem {
    val icon: PocketIconData?

    val sourceType: SavingsSourceType

    val targetType: SavingsSourceType

    val targetId: String

    val targetName: String

    val title: String

    val subtitle: String

    val description: String?

    val type: SavingsRuleTypeV2
}
