/*
 * Koin definition that creates ConsentViewModel2 from its app, SSO repository, navigation delegate
 * and data manager, each fetched by type from the invoking scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.ConsentViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CashbackConsentViewModelFactory: Scope.(ParametersHolder) -> ConsentViewModel2 = {
  ConsentViewModel2(
      app = get(),
      ssoRepository = get(),
      navigationDelegate = get(),
      dataManager = get(),
  )
}
