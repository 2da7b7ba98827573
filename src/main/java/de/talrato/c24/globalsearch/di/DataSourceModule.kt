package de.talrato.c24.globalsearch.di

import de.talrato.c24.base.database.MigrationDatabase
import de.talrato.c24.globalsearch.data.GlobalSearchDaoBase
import de.talrato.c24.globalsearch.data.GlobalSearchDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The two search DAOs of the app database: features (GlobalSearchDaoBase) and history
 * (GlobalSearchDataSource).
 */
object DataSourceModule {
    @JvmField
    val module: Module = module {
        single<GlobalSearchDaoBase> { get<MigrationDatabase>().globalSearchDao() }
        single<GlobalSearchDataSource> { get<MigrationDatabase>().globalSearchHistoryDao() }
    }
}
