/*
 * Assembles a Koin module that pulls in eight other modules and declares one DeepLinkResolver
 * singleton built by DeeplinkHandlerFactory.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver as BaseDeepLinkResolver
import de.talrato.c24.platform.deeplink.DeepLinkResolver
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Because Koin's single is lazy unless marked createdAtStart, the resolver is built on its first
 * request and then shared. The same instance answers lookups for both the platform and the base
 * resolver types.
 */
val DeeplinkModule: Module.() -> Unit = {
    includes(
        RepositoryModule.module,
        ViewModelModule.module,
        AnalyticsModule.module,
        ToolsModule.module,
        ApiModule.module,
        NetworkModule2.module,
        StorageModule2.module,
        NavigationModule2.module
    )
    // The resolver is also exposed under its base deep link type
    single<DeepLinkResolver>(definition = DeeplinkHandlerFactory()) bind BaseDeepLinkResolver::class
}
