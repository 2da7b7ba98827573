/*
 * Keeps the accounts whose savings source type the rule settings allow for a surplus rule. It then
 * sorts them by name and account number and groups them by status into a map. With null settings,
 * or for an account with no source type, nothing is kept.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase

import de.talrato.c24.account.pages.savingsRules.selection.screen.toSavingsSourceType
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2

class SurplusAccountsFilter(
  private val ruleConfig: SavingsRuleSettingsEntity?,
  private val accounts: List<Account>
) {
  fun filter(): Map<AccountType, List<Account>> {

    val filteredAccounts = accounts
      .filter { account ->
        if (ruleConfig != null) {
          // The rule type is fixed here, so the when below always checks the surplus settings.
          val ruleType = SavingsRuleTypeV2.Surplus
          val sourceType = account.toSavingsSourceType()
          // an account is supported when its source type is allowed for the rule type
          if (sourceType != null) {
            when (ruleType) {
              SavingsRuleTypeV2.RoundingUp -> ruleConfig.roundingUp.allowedSourceTypes.contains(sourceType)
              SavingsRuleTypeV2.SalarySplit -> ruleConfig.salarySplit.allowedSourceTypes.contains(sourceType)
              SavingsRuleTypeV2.Surplus -> ruleConfig.surplus.allowedSourceTypes.contains(sourceType)
            }
          } else {
            false
          }
        } else {
          false
        }
      }
      .sortedWith(compareBy<Account> { it.name }.thenBy { it.accountNumber })

    // mutableMapOf keeps insertion order, so a group comes first when its first account sorts
    // first: "Alpha" in status Y before "Beta" in status X gives Y, then X.
    val mappedAccounts = filteredAccounts
      .groupByTo(mutableMapOf()) { it.status }

    return mappedAccounts
  }
}
