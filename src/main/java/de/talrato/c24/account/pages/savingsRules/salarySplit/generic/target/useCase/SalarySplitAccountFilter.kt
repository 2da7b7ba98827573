/*
 * Keeps the accounts that the rule settings support for SalarySplit and orders them by the owner's
 * account type rank, so a savings Pocket comes first. Null settings give an empty list. The sort
 * is stable, so equally ranked accounts keep their input order.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2

class SalarySplitAccountFilter(private val owner: SalarySplitTargetUseCase) :
    suspend (SavingsRuleSettingsEntity?, List<Account>) -> List<Account> {
    override suspend fun invoke(rule: SavingsRuleSettingsEntity?, accounts: List<Account>): List<Account> =
        accounts
            .filter { rule != null && rule.isAccountSupported(it, SavingsRuleTypeV2.SalarySplit) }
            .sortedBy { SalarySplitTargetUseCase.accountTypeIndex(owner, it) }
}
