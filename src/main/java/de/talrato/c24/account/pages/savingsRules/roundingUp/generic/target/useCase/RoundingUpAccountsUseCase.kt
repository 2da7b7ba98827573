/*
 * Holds the accounts-and-pockets flow use case and the savings rule repository together as a
 * single dependency.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase

class RoundingUpAccountsUseCase(
    val getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
    val savingsRuleRepository: SavingsRuleRepository
)
