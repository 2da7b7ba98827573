/*
 * Koin definition that creates a PlanChangeStatusUseCase, with its repository resolved by type
 * from the scope; call-time parameters are unused.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AccountPlanUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    PlanChangeStatusUseCase(accountPlanChangeRepository = scope.get())
}
