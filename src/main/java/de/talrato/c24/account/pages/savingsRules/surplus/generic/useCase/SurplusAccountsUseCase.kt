package de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase

class SurplusAccountsUseCase(
  private val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
  private val savingsRuleRepository: SavingsRuleRepository
) {
}
