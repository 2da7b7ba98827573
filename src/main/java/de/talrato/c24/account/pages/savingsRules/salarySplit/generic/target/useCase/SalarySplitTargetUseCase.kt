package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase

class SalarySplitTargetUseCase(
    private val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
    internal val savingsRuleRepository: SavingsRuleRepository,
) {
    companion object {
        // Sort rank of an account among the salary split targets
        @JvmStatic
        fun accountTypeIndex(target: SalarySplitTargetUseCase, account: Account) = when {
            account.accountType == AccountType.Pocket && account.isSavingsAccount -> 0
            account.accountType == AccountType.PocketInterest -> 1
            account.accountType == AccountType.C24Giro && account.isSavingsAccount -> 2
            account.accountType == AccountType.C24JoinedGiro -> 3
            account.accountType == AccountType.JointPocket -> 4
            account.accountType == AccountType.C24Giro && !account.isSavingsAccount -> 5
            account.accountType == AccountType.Pocket && !account.isSavingsAccount -> 6
            account.accountType == AccountType.MultiBanking -> 7
            account.accountType == AccountType.Check24Investment -> 8
            else -> 9
        }
    }
}
