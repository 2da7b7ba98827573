/*
 * Holds what the account list is built from: the grouped accounts, the chosen rule ids, and
 * whether the source account is being picked.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType

data class SurplusAccountState(
  var accounts: Map<AccountType, List<Account>> = mapOf(),
  var ruleData: SurplusData = SurplusData(),
  val isSource: Boolean = false
)
