/*
 * Registers one shared GlobalSearchRepositoryImpl and exposes it under the GlobalSearchRepository
 * type. Its six dependencies are resolved from the graph on the first lookup.
 */
package de.talrato.c24.globalsearch.di

import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.globalsearch.data.GlobalSearchDaoBase
import de.talrato.c24.globalsearch.data.GlobalSearchDataSource
import de.talrato.c24.globalsearch.data.GlobalSearchRepository
import de.talrato.c24.globalsearch.data.GlobalSearchRepositoryImpl
import de.talrato.c24.globalsearch.data.GlobalSearchService
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

val SearchRepositoryImplModule = module {
    // The bind lets the get<GlobalSearchRepository>() calls in other modules find this instance;
    // without it those lookups fail.
    single {
        GlobalSearchRepositoryImpl(
            get<GlobalSearchService>(),
            get<GlobalSearchDaoBase>(),
            get<GlobalSearchDataSource>(),
            get<TokenHolder>(),
            get<CoroutineDispatchers>(),
            get<TimeProvider>(),
        )
    }.onOptions { bind<GlobalSearchRepository>() }
}
