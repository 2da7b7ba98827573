package de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase

class SurplusStateUseCase(
  internal val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
  internal val savingsRuleRepository: SavingsRuleRepository
) {
}
