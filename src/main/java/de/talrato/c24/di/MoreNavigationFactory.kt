/*
 * Koin definition object that constructs MoreNavigationActions from the application, navigation
 * delegate, deep-link handler and several banking, card, overdraft and contact dependencies.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.navigation.MoreNavigationActions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoreNavigationFactory : (Scope, ParametersHolder) -> MoreNavigationActions {
  /**
   * All eleven arguments are unqualified scope lookups and parameters are ignored, so a missing
   * binding for any one makes this call throw.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = MoreNavigationActions(
    application = scope.get(),
    getBankAccountStateUseCase = scope.get(),
    deepLinkHandler = scope.get(),
    navigationDelegate = scope.get(),
    overdraftNavigationHelper = scope.get(),
    overdraftRepository = scope.get(),
    bankAccountRepository = scope.get(),
    ssoConnectionHandler = scope.get(),
    cardRepository = scope.get(),
    webLoginRepository = scope.get(),
    contactRepository = scope.get()
  )
}
