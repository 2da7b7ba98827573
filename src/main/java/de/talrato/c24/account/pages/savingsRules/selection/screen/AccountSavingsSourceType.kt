package de.talrato.c24.account.pages.savingsRules.selection.screen

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType

/**
 * The savings rule source/target type of this account: giro accounts and pockets (own or joint).
 * Other kinds of accounts (investment, securities, multibanking, ...) take part in no rule: null.
 */
fun Account.toSavingsSourceType(): SavingsSourceType? =
    when (accountType) {
        AccountType.C24Giro -> SavingsSourceType.GiroAccount
        AccountType.C24JoinedGiro -> SavingsSourceType.JointGiroAccount
        AccountType.Pocket, AccountType.PocketInterest -> SavingsSourceType.Pocket
        AccountType.JointPocket -> SavingsSourceType.JointPocket
        else -> null
    }
