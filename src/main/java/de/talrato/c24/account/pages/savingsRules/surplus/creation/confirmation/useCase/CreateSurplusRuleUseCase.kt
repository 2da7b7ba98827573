/*
 * Gives the create-rule action access to the savings-rule repository it posts through.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class CreateSurplusRuleUseCase(
    val savingsRuleRepository: SavingsRuleRepository
)
