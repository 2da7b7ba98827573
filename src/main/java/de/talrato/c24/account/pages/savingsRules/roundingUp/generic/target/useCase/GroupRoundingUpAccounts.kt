/*
 * Filters a list of accounts down to those the settings allow for rounding-up rules. It then sorts
 * them and groups them into a map used to build sections.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2

/**
 * Keeps the accounts that support a rounding-up rule, sorts them and groups them by account type.
 */
class GroupRoundingUpAccounts :
    suspend (SavingsRuleSettingsEntity?, List<Account>) -> Map<AccountType, List<Account>> {
    override suspend fun invoke(
        ruleFilter: SavingsRuleSettingsEntity?,
        accounts: List<Account>,
    ): Map<AccountType, List<Account>> {
        // A null settings entity makes the filter fail for every account, so the result is an
        // empty map.
        return accounts
            .filter { account ->
                ruleFilter?.isAccountSupported(
                    account = account,
                    ruleType = SavingsRuleTypeV2.RoundingUp
                ) == true
            }
            .sortedWith(AccountNameFallbackComparator(AccountSortComparator()))
            .groupByTo(mutableMapOf()) { acc -> acc.status }
    }
}
