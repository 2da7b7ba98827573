/*
 * Holds what the target screen needs: the accounts grouped by type, and the rule data whose
 * account id marks the selected row.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target

import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType

data class RoundingUpTargetState(
    var accounts: Map<AccountType, List<Account>> = emptyMap(),
    var ruleData: RoundingUpData = RoundingUpData()
)
