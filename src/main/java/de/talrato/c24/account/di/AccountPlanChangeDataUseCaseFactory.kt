/*
 * Koin definition that builds an AccountPlanUseCase, whose account plan repository get() resolves
 * by type from the calling scope; any passed parameters go unused.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.AccountPlanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AccountPlanChangeDataUseCaseFactory: Scope.(ParametersHolder) -> AccountPlanUseCase = {
  AccountPlanUseCase(
    accountPlanRepository = get(),
  )
}
