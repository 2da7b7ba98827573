/*
 * Builds the Koin module for account deep links: it pulls in six other account modules, then
 * registers deep-link resolvers, a holder, navigation helpers and two global-search sources.
 * Loading this one module also loads every definition from the included modules. Single
 * definitions hand out one shared instance; factory definitions build a new one per request.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.navigation.deeplink.AccountDeeplinkResolver
import de.talrato.c24.account.navigation.deeplink.OverdraftDeepLinkResolver
import de.talrato.c24.account.pages.accountOverview.datamanager.AppKoinHolder
import de.talrato.c24.account.pages.balanceAlarm.navigationHelper.BalanceAlarmNavigationHelper
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationNavigationHelper
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPromoResolver
import de.talrato.c24.account.globalsearch.account.GlobalSearchAccountSource
import de.talrato.c24.account.globalsearch.cashback.CashbackSearchSource
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val AccountDeeplinkModule = module {
    includes(
        AccountCoreModule.module,
        AccountPocketModule.module,
        AccountOverdraftModule.module,
        AccountDataModule.module,
        AccountSavingsModule.module,
        AccountCashModule.module
    )
    // Both resolvers are also bound to DeepLinkResolver, so a lookup of all DeepLinkResolver
    // bindings returns these shared instances along with any others registered elsewhere.
    single<OverdraftDeepLinkResolver>(definition = OverdraftDeepLinkResolverFactory) bind DeepLinkResolver::class

    single<AccountDeeplinkResolver>(definition = AccountDeeplinkResolverFactory) bind DeepLinkResolver::class

    // Declared as a factory, so each request gets a fresh AppKoinHolder, unlike the shared
    // resolvers around it.
    factory<AppKoinHolder>(definition = AppKoinHolderFactory)

    single<PocketPromoResolver>(definition = PocketPromoResolverFactory)

    // factoryOf calls the constructor and resolves each parameter from the container, creating a
    // new helper on every request.
    factoryOf(::BalanceAlarmNavigationHelper)

    factoryOf(::PocketCreationNavigationHelper)

    // The second argument is an options block applied to the definition, so any extra bindings for
    // each search source come from these blocks.
    singleOf(::CashbackSearchSource, BindGlobalSearchType)
    singleOf(::GlobalSearchAccountSource, GlobalSearchBindingDefinition)
}
