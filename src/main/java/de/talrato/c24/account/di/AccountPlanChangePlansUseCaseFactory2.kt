/*
 * Koin factory lambda that builds a PlanChangeUseCase around the plan-change repository resolved
 * from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountPlanChangePlansUseCaseFactory2 = { injector: Scope, _: ParametersHolder ->
    PlanChangeUseCase(accountPlanChangeRepository = injector.get())
}
