/*
 * Exposes the balance DAO of the shared AppDatabase as one Koin singleton.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase

internal val appDatabaseRepositoryModule = org.koin.dsl.module {
    single { get<AppDatabase>().balanceDao() }
}
