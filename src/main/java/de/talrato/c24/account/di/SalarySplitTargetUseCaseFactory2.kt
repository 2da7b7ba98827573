/*
 * Koin factory that creates SalarySplitRuleResolver with the scope's savings rule repository, and
 * returns it as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitRuleResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SalarySplitTargetUseCaseFactory2 : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return SalarySplitRuleResolver(savingsRuleRepository = scope.get())
	}
}
