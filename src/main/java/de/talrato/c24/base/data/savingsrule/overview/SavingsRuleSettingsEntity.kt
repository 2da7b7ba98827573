/*
 * Holds a version plus one setting per savings rule type, whose targetable collection lists the
 * account kinds that rule can target.
 */
package de.talrato.c24.base.data.savingsrule.overview

import de.talrato.c24.account.pages.savingsRules.selection.screen.toSavingsSourceType
import de.talrato.c24.base.data.account.Account

data class SavingsRuleSettingsEntity(
    @JvmField
    val version: Int,
    @JvmField
    val roundingUp: SavingsRuleSetting,
    @JvmField
    val surplus: SavingsRuleSetting,
    @JvmField
    val salarySplit: SavingsRuleSetting,
) {
    /**
     * Returns false when the account maps to no SavingsSourceType. Otherwise only the setting for
     * ruleType is checked; a Surplus query, for example, looks at surplus.targetable alone.
     */
    fun isAccountSupported(account: Account, ruleType: SavingsRuleTypeV2): Boolean {
        val accountType: SavingsSourceType = account.toSavingsSourceType() ?: return false
        val contains = when (ruleType) {
            SavingsRuleTypeV2.RoundingUp -> roundingUp
            SavingsRuleTypeV2.SalarySplit -> salarySplit
            SavingsRuleTypeV2.Surplus -> surplus
        }.targetable.contains(accountType)
        return contains
    }
}
