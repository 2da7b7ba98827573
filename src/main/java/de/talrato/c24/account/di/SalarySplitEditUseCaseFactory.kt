/*
 * Koin definition that builds a SalarySplitEditUseCase around the SavingsRuleRepository resolved
 * from the calling scope, ignoring the caller's parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.useCase.SalarySplitEditUseCase
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SalarySplitEditUseCaseFactory : Function2<Scope, ParametersHolder, SalarySplitEditUseCase> {
    /**
     * If the scope has no SavingsRuleRepository, get throws and no use case is created.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): SalarySplitEditUseCase = SalarySplitEditUseCase(scope.get(SavingsRuleRepository::class, null, null))
}
