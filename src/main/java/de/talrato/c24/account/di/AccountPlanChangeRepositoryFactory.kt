/*
 * Builds AccountPlanChangeRepositoryImpl for Koin, resolving all six constructor dependencies by
 * type from the invoking scope, so a dependency with no definition makes resolving this definition
 * fail.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AccountPlanChangeRepositoryFactory: Scope.(ParametersHolder) -> AccountPlanChangeRepositoryImpl = {
  AccountPlanChangeRepositoryImpl(
      resourceProvider = get(),
      accountPlanChangeService = get(),
      schedulerProvider = get(),
      tokenReceiver = get(),
      availableAccountPlansDao = get(),
      sellingPropositionsDao = get(),
  )
}
