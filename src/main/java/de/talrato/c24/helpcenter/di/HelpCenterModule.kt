/*
 * Assembles the help center's top-level Koin module. It pulls in the view model, use case,
 * repository and database modules and declares two singletons that can also be requested by shared
 * interface types.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.helpcenter.data.HelpCenterSearchSource
import de.talrato.c24.helpcenter.deeplink.HelpCenterDeepLinkResolver
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each bind adds a second lookup type. A request for DeepLinkResolver or SearchDataSource
 * therefore returns the same singleton as a request for the concrete class.
 */
val HelpCenterModule = module {
    includes(
        ViewModelModule.module,
        UseCaseModule.module,
        RepositoryModule.module,
        DatabaseModule.module
    )

    /** A global singleton for the helpcenter deeplink resolver */
    single<HelpCenterDeepLinkResolver>(definition = DeeplinkDefinition) bind DeepLinkResolver::class

    /** Injects search source for the global search */
    single<HelpCenterSearchSource>(definition = HelpCenterRepositoryDefinition) bind SearchDataSource::class
}
