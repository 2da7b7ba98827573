/*
 * Assembles the investment offering Koin module from the feature's sub-modules and registers the
 * deep-link handler and the navigation delegate as singletons.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.investmentoffering.deeplink.InvestmentOfferingDeepLinkHandler
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigationDelegateImpl
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val InvestmentOfferingModule2: Module = module {
    // Included modules are merged into this one, so their definitions resolve from the same graph.
    includes(
        UseCaseKoinModule,
        ViewModelKoinModule,
        ScreenKoinModule,
        PresentationKoinModule,
        NetworkKoinModule,
        CoreKoinModule,
        RepositoryKoinModule,
    )

    // The bind also exposes this singleton as DeepLinkResolver, so lookups by either type return
    // one shared instance.
    single<InvestmentOfferingDeepLinkHandler> { DeeplinkHandlerFactory().invoke(this, it) } bind DeepLinkResolver::class
    // Bound to InvestmentOfferingNavigator, so the view model factories that ask for the navigator
    // receive this same delegate.
    single<InvestmentOfferingNavigationDelegateImpl> {
        NavigationDelegateFactory().invoke(this, it)
    } bind InvestmentOfferingNavigator::class
}
