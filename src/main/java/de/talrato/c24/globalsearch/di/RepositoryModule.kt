package de.talrato.c24.globalsearch.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search repository and the Retrofit service it calls.
 */
object RepositoryModule {
    @JvmField
    val module: Module = module {
        includes(SearchRepositoryImplModule, GlobalSearchServiceModule)
    }
}
