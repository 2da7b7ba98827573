/*
 * Defines the joint-accounts Koin module. It pulls in the navigation, repository, data and
 * use-case modules, then registers the navigator and the deep-link handler as singletons.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.jointAccounts.deeplink.JointAccountDeepLinkHandler
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.navigation.JointAccountsNavigationDelegateImpl
import org.koin.core.module.Module
import org.koin.dsl.bind

val JointAccountsModule : Module.() -> Unit = {
  includes(navigationModule, repositoryModule, dataModule, useCaseModule)

  single<JointAccountNavigator> { JointAccountsNavigationDelegateImpl(navigationChannelHolder = get()) }

  single<JointAccountDeepLinkHandler>() {
    // Built once per container. bind also exposes this instance as DeepLinkResolver, so lookups by
    // that type return the same handler.
    JointAccountDeepLinkHandler(
      appConfigHolder = get(),
      hasJointAccountUseCase = get(),
      requestInternalBankingAccountsUseCase = get(),
      getCurrentAccountPlanUseCase = get(),
      getUserStatusStateUseCase = get(),
      isUserSignedInUseCase = get()
    )
  }.bind<DeepLinkResolver>()
}
