package de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SurplusStateUseCase(
  internal val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
  internal val savingsRuleRepository: SavingsRuleRepository
) {
  /**
   * Keeps the accounts the rule settings allow for a surplus rule, grouped by account type.
   */
  val surplusAccountsFilter: suspend (SavingsRuleSettingsEntity?, List<Any>) -> Map<AccountType, List<Account>> =
    { ruleConfig, accounts -> SurplusGroupingFilter(ruleConfig, accounts.filterIsInstance<Account>()).filter() }

  /**
   * The accounts a surplus rule may use; re-emits whenever the rule settings or the accounts and
   * pockets change.
   */
  operator fun invoke(): Flow<Map<AccountType, List<Account>>> = combine(
    savingsRuleRepository.observeRules(),
    getAllAccountsUseCase.observeAccountsAndPockets(),
    surplusAccountsFilter,
  )
}
