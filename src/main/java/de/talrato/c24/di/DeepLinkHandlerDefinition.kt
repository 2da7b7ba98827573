/*
 * Koin definition lambda that assembles AppDeepLinkResolver from seventeen dependencies resolved
 * out of the scope, ignoring injection parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.util.deeplink.AppDeepLinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * websiteUrl is looked up under the named qualifier "websiteUrl", so a binding with exactly that
 * name must be reachable or Koin throws. ssoConnectionHandler and getBankAccountUseCase are
 * fetched by explicit type, SsoAuthRepository and AccountSyncUseCase, instead of the inferred
 * parameter type.
 */
val DeepLinkHandlerDefinition = { scope: Scope, parameters: ParametersHolder ->
  AppDeepLinkResolver(
    bankAccountRepository = scope.get(),
    pocketRepository = scope.get(),
    appConfigHolder = scope.get(),
    scaAuthenticationRepository = scope.get(),
    getContactByMoneyRequestUseCase = scope.get(),
    getContactBookItemUseCase = scope.get(),
    requestInternalBankingAccountsUseCase = scope.get(),
    isContactBookActivatedUseCase = scope.get(),
    timeSynchronizer = scope.get(),
    websiteUrl = scope.get(qualifier = named("websiteUrl")),
    tracker = scope.get(),
    context = scope.get(),
    ssoConnectionHandler = scope.get<SsoAuthRepository>(),
    hasUserBalanceAlarmUseCase = scope.get(),
    getBankAccountUseCase = scope.get<AccountSyncUseCase>(),
    getOneClickAccountNumberUseCase = scope.get(),
    isAccountUnderSeizureUseCase = scope.get()
  )
}
