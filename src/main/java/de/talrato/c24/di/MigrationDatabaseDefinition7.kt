/*
 * Exposes the cash DAO from MigrationDatabase as a single Koin instance.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.MigrationDatabase

internal val cashcategoryDaoModule = org.koin.dsl.module {
    single { get<MigrationDatabase>().cashDao() }
}
