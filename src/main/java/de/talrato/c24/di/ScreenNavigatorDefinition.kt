/*
 * Koin definition lambda that builds AccountPlanChangeHandler from the navigation delegate plus
 * promo-code, plan-change and bank-account repositories.
 */
package de.talrato.c24.di

import de.talrato.c24.util.AccountPlanChangeHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ScreenNavigatorDefinition = { scope: Scope, _: ParametersHolder ->
  AccountPlanChangeHandler(
    navigationDelegate = scope.get(),
    promoCodeRepository = scope.get(),
    accountPlanChangeRepository = scope.get(),
    bankAccountRepository = scope.get()
  )
}
