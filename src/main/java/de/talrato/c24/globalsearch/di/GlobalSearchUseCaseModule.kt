/*
 * Koin module of factory definitions, so each lookup builds a fresh instance. Four of them take
 * every bound SearchDataSource as a list from getAll, so their sources depend on which loaded
 * modules bind that type, such as the two in GlobalSearchModule.
 */
package de.talrato.c24.globalsearch.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.globalsearch.data.GlobalSearchRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.globalsearch.usecase.CacheExpiryChecker
import de.talrato.c24.globalsearch.usecase.DataSourceHolder
import de.talrato.c24.globalsearch.usecase.DataSourceListHolder
import de.talrato.c24.globalsearch.usecase.GlobalSearchRepositoryWrapper
import de.talrato.c24.globalsearch.usecase.GlobalSearchSources
import de.talrato.c24.globalsearch.usecase.PocketAccountSearch
import de.talrato.c24.globalsearch.usecase.SaveSearchHistoryUseCase
import org.koin.dsl.module

val GlobalSearchUseCaseModule = module {
    factory {
        // getAll returns an empty list when nothing is bound, so the holder is still built without
        // any sources.
        DataSourceHolder(getAll<SearchDataSource>())
    }

    factory {
        GlobalSearchSources(
            getAll<SearchDataSource>(),
            get<CoroutineDispatchers>()
        )
    }

    factory {
        DataSourceListHolder(getAll<SearchDataSource>())
    }

    factory {
        PocketAccountSearch(
            getAll<SearchDataSource>(),
            get<PocketRepository>()
        )
    }

    factory { SaveSearchHistoryUseCase(get<GlobalSearchRepository>()) }
    factory { GlobalSearchRepositoryWrapper(get<GlobalSearchRepository>()) }
    // This is a factory, but singletons that inject it keep the one instance they were given for
    // their whole lifetime.
    factory {
        CacheExpiryChecker(
            get<GlobalSearchRepository>(),
            get<TimeProvider>()
        )
    }
}
