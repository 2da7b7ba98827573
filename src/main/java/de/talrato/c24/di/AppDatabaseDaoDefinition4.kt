/*
 * Registers the card limit DAO from the shared AppDatabase as a Koin singleton.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase

internal val appDatabaseDaoModule = org.koin.dsl.module {
    single { get<AppDatabase>().cardLimitDao() }
}
