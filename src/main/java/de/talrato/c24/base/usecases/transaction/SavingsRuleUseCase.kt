/*
 * Exposes a SavingsRuleRepository as a property and adds no behaviour.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class SavingsRuleUseCase(
    val savingsRuleRepository: SavingsRuleRepository,
) {

}
