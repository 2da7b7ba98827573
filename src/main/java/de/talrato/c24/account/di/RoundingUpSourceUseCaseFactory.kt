/*
 * Koin factory that builds a RoundingUpSourceUseCase from the card, name-on-card and savings-rule
 * repositories found in the given scope; p2 is ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.useCase.RoundingUpSourceUseCase
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RoundingUpSourceUseCaseFactory : (Scope, ParametersHolder) -> RoundingUpSourceUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder) = RoundingUpSourceUseCase(
        cardRepository = p1.get(),
        nameOnCardRepository = p1.get(),
        savingsRuleRepository = p1.get<SavingsRuleRepository>(),
    )
}
