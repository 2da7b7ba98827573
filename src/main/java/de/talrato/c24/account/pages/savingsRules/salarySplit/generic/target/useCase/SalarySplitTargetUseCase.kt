package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase

class SalarySplitTargetUseCase(
    private val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
    internal val savingsRuleRepository: SavingsRuleRepository,
) {
    /**
     * Accounts and pockets, re-emitted whenever either list changes.
     */
    fun allAccountsUseCase(): Flow<List<Account>> =
        getAllAccountsUseCase.observeAccountsAndPockets().map { it.filterIsInstance<Account>() }

    /**
     * The accounts a salary split may target under [rule], in target order (see accountTypeIndex);
     * with no rule settings there is none.
     */
    fun filterTargets(rule: SavingsRuleSettingsEntity?, accounts: List<Account>): List<Account> =
        accounts
            .filter { rule?.isAccountSupported(account = it, ruleType = SavingsRuleTypeV2.SalarySplit) == true }
            .sortedBy { accountTypeIndex(this, it) }

    /**
     * The salary split targets, re-emitted when the rule settings or the accounts change.
     */
    fun getAccounts(): Flow<List<Account>> =
        savingsRuleRepository.observeSavingsRules().combine(allAccountsUseCase()) { rule, accounts ->
            filterTargets(rule, accounts)
        }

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
