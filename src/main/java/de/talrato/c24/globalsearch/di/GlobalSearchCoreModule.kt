package de.talrato.c24.globalsearch.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The global search feature's root module, loaded by the app start: GlobalSearchModule includes
 * the repository, use case, data source and view model modules.
 */
object GlobalSearchCoreModule {
    @JvmField
    val module: Module = module {
        includes(GlobalSearchModule)
    }
}
