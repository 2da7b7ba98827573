/*
 * Koin definition that builds a CancelPlanChangeUseCase around the plan change repository, which
 * get() resolves by type from the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.CancelPlanChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AccountPlanChangeRepositoryUseCaseFactory: Scope.(ParametersHolder) -> CancelPlanChangeUseCase = {
  CancelPlanChangeUseCase(
      accountPlanChangeRepository = get(),
  )
}
