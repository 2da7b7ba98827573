package de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SurplusAccountsUseCase(
  internal val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
  internal val savingsRuleRepository: SavingsRuleRepository
) {
  /**
   * The accounts and pockets the rule settings allow for a surplus rule, grouped by account type;
   * re-emits whenever the settings or the accounts change.
   */
  fun getAllSavingsAccountsForSurplus(): Flow<Map<AccountType, List<Account>>> = combine(
    savingsRuleRepository.observeRules(),
    getAllAccountsUseCase.observeAccountsAndPockets(),
  ) { ruleConfig: SavingsRuleSettingsEntity?, accounts: List<Any> ->
    SurplusGroupingFilter(ruleConfig, accounts.filterIsInstance<Account>()).filter()
  }
}
