/*
 * Keeps only accounts that the settings' isAccountSupported accepts for the Surplus rule, so null
 * settings yield an empty map. It sorts the accounts by name and account number and groups them by
 * status, with groups in first-seen order.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2

class SurplusGroupingFilter(
  private val ruleConfig: SavingsRuleSettingsEntity?,
  private val accounts: List<Account>
) {
  fun filter(): Map<AccountType, List<Account>> {

    val filteredAccounts = accounts
      .filter { account ->
        ruleConfig?.isAccountSupported(account, SavingsRuleTypeV2.Surplus) == true
      }
      .sortedWith(compareBy<Account> { it.name }.thenBy { it.accountNumber })

    val mappedAccounts = filteredAccounts
      .groupByTo(mutableMapOf()) { it.status }

    return mappedAccounts
  }
}
