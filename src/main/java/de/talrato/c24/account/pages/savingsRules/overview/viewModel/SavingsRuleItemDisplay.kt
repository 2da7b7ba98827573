package de.talrato.c24.account.pages.savingsRules.overview.viewModel

import androidx.annotation.StringRes
import de.c24.bankapp.R
import de.talrato.c24.base.data.savingsrule.overview.MergedRoundingUpRule
import de.talrato.c24.base.data.savingsrule.overview.MergedSalarySplitRule
import de.talrato.c24.base.data.savingsrule.overview.MergedSurplusRule
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleItem
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import de.talrato.c24.base.pockets.data.PocketIconData

/** The pocket icon of the rule's target, null when the target is no pocket. */
internal val SavingsRuleItem.targetIcon: PocketIconData?
    get() = when (this) {
        is MergedRoundingUpRule -> targetPocketIconData
        is MergedSalarySplitRule -> targetPocketIconData
        is MergedSurplusRule -> targetPocketIconData
        else -> icon
    }

/** The bank logo of the rule's target account, null when there is none. */
internal val SavingsRuleItem.targetLogo: String?
    get() = when (this) {
        is MergedRoundingUpRule -> targetAccountIcon
        is MergedSalarySplitRule -> targetAccountIcon
        is MergedSurplusRule -> targetAccountIcon
        else -> null
    }

/** The section title of the rules of this type in the overview. */
@get:StringRes
internal val SavingsRuleTypeV2.titleRes: Int
    get() = when (this) {
        SavingsRuleTypeV2.RoundingUp -> R.string.savings_rule_selection_rounding_up_headline
        SavingsRuleTypeV2.SalarySplit -> R.string.savings_rule_selection_salary_split_headline
        SavingsRuleTypeV2.Surplus -> R.string.savings_rule_selection_surplus_headline
    }
