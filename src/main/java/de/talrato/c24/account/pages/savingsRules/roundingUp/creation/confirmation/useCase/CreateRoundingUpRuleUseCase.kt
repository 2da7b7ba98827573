/*
 * Holds the savings rule repository that CreateRuleAction reaches through to submit the
 * rounding-up rule.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class CreateRoundingUpRuleUseCase(val savingsRuleRepository: SavingsRuleRepository)
