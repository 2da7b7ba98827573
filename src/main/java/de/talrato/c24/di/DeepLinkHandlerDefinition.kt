package de.talrato.c24.di

import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.util.deeplink.AppDeepLinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * websiteUrl resolves only under the exact qualifier name "websiteUrl". SsoAuthRepository and
 * AccountSyncUseCase are requested by explicit type, so the lookup uses that type and not the
 * constructor's parameter type.
 */
val DeepLinkHandlerDefinition = { scope: Scope, parameters: ParametersHolder ->
  AppDeepLinkResolver(
    bankAccountFlagChecker = scope.get(),
    bankAccountRepository = scope.get(),
    appConfigRepository = scope.get(),
    pocketRepository = scope.get(),
    scaRepository = scope.get(),
    refreshAccountsUseCase = scope.get(),
    contactRepositoryAccessor = scope.get(),
    contactImageUseCase = scope.get(),
    timeProvider = scope.get(),
    websiteUrl = scope.get(qualifier = named("websiteUrl")),
    findContactTransactionsUseCase = scope.get(),
    matomoTracker = scope.get(),
    context = scope.get(),
    singleSignOnRepository = scope.get<SsoAuthRepository>(),
    anyAlarmChecker = scope.get(),
    accountSyncUseCase = scope.get<AccountSyncUseCase>(),
    oneClickAccountUseCase = scope.get()
  )
}
